/*
 * Base for the download list's row holders: keeps the listener passed in at creation and makes
 * each subclass draw a PostEntity in bind, which PostAdapter calls on every bind.
 */
package app.download.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import muki.fans.ins.ui.fragment.FragmentDownload;
import muki.fans.ins.ui.model.PostEntity;

/**
 * 帖子ViewHolder的基类
 */
public abstract class BasePostHolder extends RecyclerView.ViewHolder {

    public final FragmentDownload.AdapterListener callback;

    public BasePostHolder(View itemView, FragmentDownload.AdapterListener deleteInterface) {
        super(itemView);
        callback = deleteInterface;
    }

    public abstract void bind(PostEntity post);

}
