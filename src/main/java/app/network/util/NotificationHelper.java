/*
 * Posts and removes a single app notification that opens MainNavActivity when tapped.
 * showNotification registers the "default" channel on API 26 and up. It then builds the
 * notification with the given title and a day or night custom layout, posts it under tag null and
 * id 1, and logs an analytics event. Because every post uses the same tag and id, a new post
 * replaces the one already shown, and cancelNotification removes it by that pair.
 */
package app.network.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import miku.fans.ins.report.R;

import muki.fans.ins.MyApplication;
import muki.fans.ins.ui.activity.MainNavActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.Analytics;

public final class NotificationHelper {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Posts the notification with the general title string.
         */
        public final void showNotification(Context context) {
            showNotification(context, R.string.notification_title);
        }

        /**
         * The same notification, titled for a copied link the app can download.
         */
        public final void showDetectedNotification(Context context) {
            showNotification(context, R.string.notification_detected_title);
        }

        public final void showNotification(Context context, int titleRes) {
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            Intrinsics.checkExpressionValueIsNotNull(notificationManager, "NotificationManagerCompat.from(context)");

            // Channels exist only from API 26. The builder below uses the same "default" id, so
            // the two must stay in step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String name = context.getString(R.string.notification_channel_name);
                Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(R.stri…otification_channel_name)");
                String description = context.getString(R.string.notification_channel_description);
                Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(R.stri…tion_channel_description)");
                // Creating a channel whose id already exists does not add a second one. Running
                // this on every post leaves one channel, with its name and description refreshed.
                NotificationChannel channel = new NotificationChannel("default", name, NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(description);
                Object systemService = context.getSystemService(NotificationManager.class);
                if (systemService != null) {
                    ((NotificationManager) systemService).createNotificationChannel(channel);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }

            Intent intent = new Intent(context, MainNavActivity.class);
            // The extra reaches MainNavActivity when the notification is tapped.
            intent.putExtra("jump_location", 1);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
            builder.setColor(Color.BLACK);
            builder.setSmallIcon(R.drawable.icon_downl);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round));
            builder.setContentTitle(context.getString(titleRes));
            builder.setContentText(context.getString(R.string.notification_subtitle));
            // A night mode of 0 picks the day layout; any other value picks the night layout.
            builder.setCustomContentView(MyApplication.Companion.getUserPrefsOrThrow().getUserPrefs().getNightMode() == 0 ? new RemoteViews(context.getPackageName(), R.layout.notification_small_view) : new RemoteViews(context.getPackageName(), R.layout.notification_small_view_night));

            // Request code 0 with flags 0 returns an existing matching PendingIntent unchanged, so
            // later posts reuse the first one. Extras take no part in that match.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            builder.setContentIntent(pendingIntent);

            builder.setAutoCancel(true);
            builder.setOngoing(false);
            Notification notification = builder.build();
            // Assigning rather than OR-ing leaves FLAG_AUTO_CANCEL as the only flag on the built
            // notification; setAutoCancel above already set it.
            notification.flags = Notification.FLAG_AUTO_CANCEL;

            // cancelNotification uses this same null tag and id 1, so the two must change
            // together.
            notificationManager.notify(null, 1, notification);

            // Logged on each post, including posts that replace a notification already shown.
            Analytics.logEvent(Analytics.companion.getInstance(), "auto_download_notification_show", null, 2);
        }

        /**
         * A null context throws. A call when no notification is shown does nothing.
         */
        public final void cancelNotification(Context context) {

            if (context == null) {
                Intrinsics.checkParameterIsNotNull(context, "arg2");
                throw null;
            }
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.cancel(null, 1);
        }
    }

}
