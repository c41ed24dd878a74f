/*
 * Holds one recent-user row, looking up its avatar and name views once at creation so each bind
 * can set them without searching the layout.
 */
package app.download.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import miku.fans.ins.report.R;

public final class RecentUserHolder extends RecyclerView.ViewHolder {
    public final CircleImageView avatar;
    public final TextView nameView;

    public RecentUserHolder(View itemView) {
        super(itemView);
        this.avatar = itemView.findViewById(R.id.recent_user_icon);
        this.nameView = itemView.findViewById(R.id.recent_user_name);
    }
}
