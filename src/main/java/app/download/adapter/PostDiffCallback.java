/*
 * Tells ListAdapter how to diff post lists: rows match by id (two null ids also match) and are
 * redrawn only when caption or file paths change.
 */
package app.download.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import muki.fans.ins.ui.model.PostEntity;

public final class PostDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object lhs, Object rhs) {
        PostEntity oldItem = (PostEntity) lhs;
        PostEntity newItem = (PostEntity) rhs;

        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(Object lhs, Object rhs) {
        PostEntity oldItem = (PostEntity) lhs;
        PostEntity newItem = (PostEntity) rhs;

        // A change in any other field, such as media type or check state, does not trigger a
        // rebind.
        return Objects.equals(oldItem.getCaption(), newItem.getCaption())
                && Objects.equals(oldItem.getFilePaths(), newItem.getFilePaths());
    }
}
