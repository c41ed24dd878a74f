/*
 * Reacts to the settings screen's star rating dialog by logging show, later and rate events, then
 * routing the rating to one of three outcomes. Five stars opens the app's store page, one to four
 * stars open the feedback dialog, and any other value opens the Instagram page.
 */
package app.player.menu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.willy.ratingbar.FiveStarDialog;

import app.analytics.Analytics;

import muki.fans.ins.MyApplication;
import muki.fans.ins.ui.activity.NewSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogListener implements FiveStarDialog.Listener {
    public RatingDialogListener(NewSettingsActivity newSettingsActivity) {
        this.activity = newSettingsActivity;
    }

    public final NewSettingsActivity activity;

    @Override
    public void onLaterClick() {
        Analytics.logEvent(Analytics.companion.getInstance(), "setting_rateus_later_click", null, 2);
    }

    @Override
    public void onRateClick(float rate) {
        // Ratings are compared as exact floats, so a value like 4.5f matches no branch and reaches
        // openInstagramPage at the end.
        if (rate == 5.0f) {
            Analytics.logEvent(Analytics.companion.getInstance(), "setting_rateus_rate_click_5", null, 2);
            Activity activity2 = this.activity.getNewSettingsActivity();
            if (activity2 != null) {
                // The store link takes its package name from the user prefs, while the web
                // fallback below uses the activity's own package name.
                String packageName = MyApplication.Companion.getUserPrefsOrThrow().getPackageName();
                if (activity2 == null) {
                    Intrinsics.checkParameterIsNotNull(activity2, "activity");
                    throw null;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName
                            + "&referrer=utm_source%3DInsHand%26utm_campaign%3DInsHand"));
                    // Pinning the intent to the Play Store package makes startActivity throw
                    // ActivityNotFoundException when that app is absent, which triggers the
                    // fallback.
                    intent.setPackage("com.android.vending");
                    activity2.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No Play Store app: open the store page in a browser instead
                    try {
                        // Any failure of the web fallback is swallowed, so the tap then does
                        // nothing.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity2.getPackageName()));
                        activity2.startActivity(browserIntent);
                    } catch (Exception ignored) {
                    }
                }
            }
        } else {
            // Each lower rating logs its own event, but all of them open the same feedback dialog.
            if (rate == 4.0f) {
                Analytics.logEvent(Analytics.companion.getInstance(), "setting_rateus_rate_click_4", null, 2);
                this.activity.showFeedbackDialog();
            } else if (rate == 3.0f) {
                Analytics.logEvent(Analytics.companion.getInstance(), "setting_rateus_rate_click_3", null, 2);
                this.activity.showFeedbackDialog();
            } else if (rate == 2.0f) {
                Analytics.logEvent(Analytics.companion.getInstance(), "setting_rateus_rate_click_2", null, 2);
                this.activity.showFeedbackDialog();
            } else if (rate == 1.0f) {
                Analytics.logEvent(Analytics.companion.getInstance(), "setting_rateus_rate_click_1", null, 2);
                this.activity.showFeedbackDialog();
            } else {
                this.activity.openInstagramPage();
            }
        }
    }

    @Override
    public void onShow() {
        Analytics.logEvent(Analytics.companion.getInstance(), "setting_rateus_show", null, 2);
    }
}
