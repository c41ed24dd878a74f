/*
 * Keeps PostActivity's overlay in step with the post's ViewPager. Only page selection matters,
 * because the scroll callbacks are empty. A page whose index falls inside the post's media list
 * shows the index label and toolset and is marked through selectItem. Any page past the list hides
 * the overlay and the play button.
 */
package app.player.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.res.ViewIds;

import muki.fans.ins.ui.activity.PostActivity;
import muki.fans.ins.ui.model.PostEntity;

import kotlin.jvm.internal.Intrinsics;

public final class PostPageChangeListener implements ViewPager.OnPageChangeListener {
    public PostPageChangeListener(PostActivity activity) {
        this.activity = activity;
    }

    public final PostActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        List<String> mediaUrls;
        PostEntity postEntity = this.activity.getPostEntity();
        Integer mediaCount = null;
        // mediaCount stays null when either the post or its media list is null, and that case
        // throws below instead of falling through.
        if (!(postEntity == null || (mediaUrls = postEntity.getMediaUrls()) == null)) {
            mediaCount = Integer.valueOf(mediaUrls.size());
        }
        if (mediaCount == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (position < mediaCount.intValue()) {
            TextView textView = (TextView) this.activity._$_findCachedViewById(ViewIds.index);
            Intrinsics.checkExpressionValueIsNotNull(textView, "index");
            textView.setVisibility(View.VISIBLE);
            ConstraintLayout constraintLayout = (ConstraintLayout) this.activity._$_findCachedViewById(ViewIds.toolset);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "toolset");
            constraintLayout.setVisibility(View.VISIBLE);
            PostEntity currentPost = this.activity.getPostEntity();
            if (currentPost != null) {
                // The count is read again from the current post, so selectItem gets the position
                // and the total, e.g. (1, 3) for the second of three.
                this.activity.selectItem(position, currentPost.getMediaUrls().size());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            TextView textView = (TextView) this.activity._$_findCachedViewById(ViewIds.index);
            Intrinsics.checkExpressionValueIsNotNull(textView, "index");
            // These views give up their space.
            textView.setVisibility(View.GONE);
            ConstraintLayout constraintLayout = (ConstraintLayout) this.activity._$_findCachedViewById(ViewIds.toolset);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "toolset");
            constraintLayout.setVisibility(View.GONE);
            // The play button is hidden only in this branch; the in-range branch does not touch it
            // here.
            ImageView imageView = (ImageView) this.activity._$_findCachedViewById(ViewIds.play_button);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "play_button");
            imageView.setVisibility(View.GONE);
        }
    }
}
