/*
 * Lists recently seen users, each row showing an avatar and a username and opening the profile
 * when tapped. Rows are diffed by username through RecentUserDiffCallback.
 */
package app.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.download.post.RecentUser;

import com.bumptech.glide.Glide;

import miku.fans.ins.report.R;

public final class RecentUserAdapter extends ListAdapter<RecentUser, RecentUserHolder> {

    @Override
    public void onBindViewHolder(RecentUserHolder holder, int position) {
        RecentUser user = this.getCurrentList().get(position);
        View itemView = holder.itemView;
        // The same default icon shows while the avatar loads and when loading fails.
        Glide.with(itemView.getContext()).load(user.avatarUrl).placeholder(R.drawable.icon_hader_default).error(R.drawable.icon_hader_default).into(holder.avatar);
        holder.nameView.setText(user.username);
        // The listener is rebuilt on each bind, so a recycled row opens the user it now shows.
        holder.itemView.setOnClickListener(new RecentUserClickListener(holder, user));
    }

    public RecentUserAdapter() {
        super(new RecentUserDiffCallback());
    }

    @Override
    public RecentUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.layout_recent_user, parent, false);
        return new RecentUserHolder(itemView);
    }
}
