/*
 * Keeps a row's checkbox and the adapter's selection in step. On each change it looks up the post
 * at the holder's current position and, only in edit mode, sets the post's check state to 1 or 0
 * and adds it to or removes it from selectedPosts. Afterwards it always asks the fragment to
 * refresh its title, even when the update was skipped.
 */
package app.download.adapter;

import android.widget.CompoundButton;

import java.util.ArrayList;

import muki.fans.ins.ui.fragment.FragmentDownload;
import muki.fans.ins.ui.model.PostEntity;

import kotlin.collections.CollectionsKt;

public final class PostCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PostAdapter adapter;
    public final BasePostHolder holder;

    public PostCheckListener(PostAdapter adapter, BasePostHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The row's position now, which moves when earlier posts leave the list without a rebind.
        int position = holder.getAdapterPosition();
        // getAdapterPosition gives -1 when the row has no position, e.g. while detached; the range
        // check skips the update then instead of failing on get.
        if (position >= 0 && position < this.adapter.getItemCount()) {
            final PostEntity post = adapter.getCurrentList().get(position);
            if (adapter.editMode) {
                if (isChecked) {
                    if (post != null) {
                        post.setCheckState(1);
                    }
                    // The contains check stops a repeated tick, such as one from a rebind, from
                    // adding the same post twice.
                    if (!CollectionsKt.contains(adapter.selectedPosts, post)) {
                        ArrayList<PostEntity> selectedPosts = adapter.selectedPosts;
                        if (selectedPosts != null) {
                            if (post == null) {
                                throw new NullPointerException();
                            }
                            selectedPosts.add(post);
                        }
                    }
                } else {
                    if (post != null) {
                        post.setCheckState(0);
                    }
                    if (CollectionsKt.contains(adapter.selectedPosts, post)) {
                        ArrayList<PostEntity> selectedPosts = adapter.selectedPosts;
                        if (selectedPosts != null) {
                            selectedPosts.remove(post);
                        }
                    }
                }
            }
        }

        ((FragmentDownload.AdapterListenerImpl) adapter.callback).fragment.notifyCheckTitle();
    }
}
