/*
 * Opens a recent user's profile in the Instagram app. It logs the click, builds the profile
 * address from the username and sends a view intent addressed to the app's URL handler; if
 * starting it throws, for example when the app is absent, a toast says so.
 */
package app.download.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.analytics.Analytics;
import player.controls.ToastUtils;
import app.download.post.RecentUser;

import miku.fans.ins.report.R;

public final class RecentUserClickListener implements View.OnClickListener {
    public final RecentUserHolder holder;
    public final RecentUser recentUser;

    public RecentUserClickListener(RecentUserHolder holder, RecentUser recentUser) {
        this.holder = holder;
        this.recentUser = recentUser;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEvent(Analytics.companion.getInstance(), "most_recent_card_click", null, 2);
        Analytics.companion.getInstance().logNewUserEvent("most_recent_card_click");
        View itemView = this.holder.itemView;
        Context context = itemView.getContext();
        // A null username becomes the text null in the address.
        String url = "https://www.instagram.com/" + this.recentUser.username + '/';
        try {
            if (url.contains("?")) {
                int end = url.indexOf("?");
                url = url.substring(0, end);
            }

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // An explicit class name means no browser or chooser takes over; only that activity
            // can handle the intent.
            intent.setClassName("com.instagram.android", "com.instagram.url.UrlHandlerActivity");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.makeText(context, R.string.no_instagram_installed, Toast.LENGTH_SHORT).show();
        }
    }
}
