package app.network.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import miku.fans.ins.report.R;

import muki.fans.ins.MyApplication;
import muki.fans.ins.ui.activity.MainNavActivity;

import p.t.b.m_2;
import p.t.b.o_2;

import app.analytics.Analytics;

public final class NotificationHelper {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(m_2 constructorMarker) {
        }

        /**
         * Posts notification id 1 on channel "default", opening MainNavActivity with jump_location
         * 1. It then logs an analytics event on every call.
         */
        public final void showNotification(Context context) {
            if (context == null) {
                o_2.a("context");
                throw null;
            }
            j.i.e.k_2 from = new j.i.e.k_2(context);
            o_2.a(from, "NotificationManagerCompat.from(context)");

            // Channels exist only from API 26. The builder below uses the same "default" id, so
            // the two must stay in step. Importance 4 is IMPORTANCE_HIGH.
            if (Build.VERSION.SDK_INT >= 26) {
                String name = context.getString(R.string.notification_channel_name);
                o_2.a(name, "context.getString(R.stri…otification_channel_name)");
                String description = context.getString(R.string.notification_channel_description);
                o_2.a(description, "context.getString(R.stri…tion_channel_description)");
                NotificationChannel channel = new NotificationChannel("default", name, 4);
                channel.setDescription(description);
                Object systemService = context.getSystemService(NotificationManager.class);
                if (systemService != null) {
                    ((NotificationManager) systemService).createNotificationChannel(channel);
                } else {
                    o_2.b();
                    throw null;
                }
            }

            Intent intent = new Intent(context, MainNavActivity.class);
            intent.putExtra("jump_location", 1);
            j.i.e.g builder = new j.i.e.g(context, "default");
            builder.C = -16777216;
            builder.O.icon = R.drawable.icon_downl;
            builder.a(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round));
            builder.b((CharSequence) context.getString(R.string.notification_title));
            builder.a((CharSequence) context.getString(R.string.notification_subtitle));
            // Night mode 0 picks the light layout; any other value picks the night one.
            builder.F = MyApplication.Companion.getUserPrefsOrThrow().getUserPrefs().getNightMode() == 0 ? new RemoteViews(context.getPackageName(), R.layout.notification_small_view) : new RemoteViews(context.getPackageName(), R.layout.notification_small_view_night);

            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 0);
            builder.f = activity;

            builder.a(16, true);
            builder.a(2, false);
            Notification build = builder.a();
            // This assignment replaces every flag the builder set rather than adding to them.
            build.flags = 16;

            boolean useSideChannel = false;
            if (build.extras != null) {
                if (build.extras.getBoolean("android.support.useSideChannel")) {
                    useSideChannel = true;
                }
            }
            // With the side-channel extra, the notification goes through the compat side channel
            // and any copy posted directly under id 1 is cancelled. Otherwise it is posted
            // directly.
            if (useSideChannel) {
                from.a(new j.i.e.k_2.b(from.a_4.getPackageName(), 1, null, build));
                from.b.cancel(null, 1);
            } else {
                from.b.notify(null, 1, build);
            }

            Analytics.logEventWithParam$default(Analytics.companion.getInstance(), "auto_download_notification_show", null, 2);
        }

        /**
         * Removes what showNotification posted, so the null tag and id 1 must match it. On API 19
         * and below, a side-channel cancel is queued as well.
         */
        public final void cancelNotification(Context context) {

            if (context == null) {
                o_2.a("arg2");
                throw null;
            }
            j.i.e.k_2 from = new j.i.e.k_2(context);
            from.b.cancel(null, 1);
            if (Build.VERSION.SDK_INT <= 19) {
                from.a(new j.i.e.k_2.a(from.a_4.getPackageName(), 1, null));
            }
        }
    }

}
