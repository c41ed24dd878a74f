/*
 * Opens a downloaded post when its image is tapped outside edit mode. It logs the click, reads the
 * post at the row's current position and starts a player or post screen, passing the post as an
 * extra, so PostEntity must be Parcelable or Serializable.
 */
package app.download.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics.Analytics;

import muki.fans.ins.ui.activity.MainNavActivity;
import muki.fans.ins.ui.activity.PostActivity;
import muki.fans.ins.ui.activity.VPlayerActivity;
import muki.fans.ins.ui.model.PostEntity;

public final class PostClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final BasePostHolder holder;

    public PostClickListener(PostAdapter adapter, BasePostHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Analytics.Companion companion = Analytics.companion;
        if (companion != null) {
            Analytics analytics = companion.getInstance();
            if (analytics != null) {
                analytics.logEvent("downloads_post_click", null);
            }
        }
        View itemView = this.holder.itemView;
        Context context = itemView.getContext();
        // The row's position now, not the one it was bound at, since earlier posts may have left the
        // list without a rebind.
        final PostEntity post = this.adapter.getCurrentList().get(this.holder.getAdapterPosition());
        // A post with no files does nothing beyond the logged click.
        if (post != null && !post.getFileUrls().isEmpty()) {
            Intent intent;
            String key;
            // Only media type 2 goes to the player, with just the first file; every other value
            // opens PostActivity under a different extra key.
            if (post.getMediaType() == 2) {
                intent = new Intent(context, VPlayerActivity.class);
                intent.putExtra("FILE_URL", post.getFileUrls().get(0));
                key = "POST";
            } else {
                intent = new Intent(context, PostActivity.class);
                key = "postEntity";
            }

            intent.putExtra(key, post);
            context.startActivity(intent);
            // Turns off the transition animation, called on the MainNavActivity instance rather
            // than on the row's context.
            MainNavActivity.Companion.getInstance().overridePendingTransition(0, 0);
        }
    }
}
