/*
 * Diffs recent-user lists: rows match by username, and a matched row is redrawn when RecentUser's
 * own equals reports a change.
 */
package app.download.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.download.post.RecentUser;

import java.util.Objects;

public final class RecentUserDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object lhs, Object rhs) {
        RecentUser oldItem = (RecentUser) lhs;
        RecentUser newItem = (RecentUser) rhs;

        return Objects.equals(oldItem.username, newItem.username);
    }

    @Override
    public boolean areContentsTheSame(Object lhs, Object rhs) {
        RecentUser oldItem = (RecentUser) lhs;
        RecentUser newItem = (RecentUser) rhs;

        return Objects.equals(oldItem, newItem);
    }
}
