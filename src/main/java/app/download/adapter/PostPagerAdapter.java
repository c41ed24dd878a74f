package app.download.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.Objects;

import muki.fans.ins.ui.model.PostEntity;

/**
 * Pages one post's files, one page per file URL.
 */
public final class PostPagerAdapter extends PagerAdapter {
    public final PostEntity postEntity;
    public final Context context;

    @Override
    public int getCount() {
        // A post with no file URLs gives zero pages.
        return this.postEntity.getFileUrls().size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // Page objects are the page views themselves, so they are removed directly.
        container.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return Objects.equals(view, object);
    }

    public PostPagerAdapter(PostEntity entity, Context context) {
        super();
        this.postEntity = entity;
        this.context = context;
    }
}
