/*
 * Pages through the saved files of one post. getCount reads the size of the post's file list on
 * each call, one page per entry. instantiateItem makes an ImageView, loads the file with Glide and
 * adds it to the pager; the view itself is the page key, which isViewFromObject and destroyItem
 * rely on.
 */
package app.download.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Objects;

import muki.fans.ins.ui.model.PostEntity;

public final class PostPagerAdapter extends PagerAdapter {
    public final PostEntity postEntity;
    public final Context context;

    @Override
    public int getCount() {
        return this.postEntity.getFileUrls().size();
    }

    /**
     * Each page is an image of the saved file at its position; a video shows its first frame.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(this.context);
        // Each entry of getFileUrls is treated as a local file path.
        Glide.with(this.context).load(new File(this.postEntity.getFileUrls().get(position))).into(page);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Returning the view as the key lets isViewFromObject match by equality and destroyItem
        // remove it directly.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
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
