/*
 * Handles the five-star rating dialog for the home fragment, and every callback logs an analytics
 * event. A five-star rating sends the user to the app's store listing. Any other rating opens the
 * fragment's feedback dialog.
 */
package app.ui.rate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.analytics.Analytics;

import com.willy.ratingbar.FiveStarDialog;

import muki.fans.ins.MyApplication;
import muki.fans.ins.ui.fragment.FragmentHome;

import kotlin.jvm.internal.Intrinsics;

public final class RateDialogListener implements FiveStarDialog.Listener {
    public final FragmentHome homeFragment;

    public RateDialogListener(FragmentHome fragmentHome) {
        this.homeFragment = fragmentHome;
    }

    @Override
    public void onLaterClick() {
        Analytics.logEvent(Analytics.companion.getInstance(), "rateus_later_click", null, 2);
    }

    @Override
    public void onRateClick(float rate) {
        // Ratings are compared with exact float equality. For example, 4.5f logs no star event but
        // still opens the feedback dialog.
        if (rate == 5.0f) {
            Analytics.logEvent(Analytics.companion.getInstance(), "rateus_rate_click_5", null, 2);
            // A fragment with no activity makes throwNpe raise a NullPointerException, so no store
            // page opens.
            Activity activity = this.homeFragment.getLifecycleActivity();
            if (activity != null) {
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                String packageName = MyApplication.Companion.getUserPrefsOrThrow().getPackageName();
                if (activity != null) {
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append("market://details?id=");
                        sb.append(packageName);
                        // The referrer value is already percent-encoded, so it travels as a single
                        // query parameter.
                        sb.append("&referrer=utm_source%3DInsHand%26utm_campaign%3DInsHand");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
                        // Binding the intent to the com.android.vending package keeps the market
                        // link in the Play Store app. Without that app, ActivityNotFoundException
                        // sends control to the web fallback.
                        intent.setPackage("com.android.vending");
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        try {
                            // The web link uses the activity's own package name rather than the
                            // one read from user prefs, and any failure here is ignored.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    Intrinsics.checkParameterIsNotNull(activity, "activity");
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            if (rate == 4.0f) {
                Analytics.logEvent(Analytics.companion.getInstance(), "rateus_rate_click_4", null, 2);
            } else if (rate == 3.0f) {
                Analytics.logEvent(Analytics.companion.getInstance(), "rateus_rate_click_3", null, 2);
            } else if (rate == 2.0f) {
                Analytics.logEvent(Analytics.companion.getInstance(), "rateus_rate_click_2", null, 2);
            } else if (rate == 1.0f) {
                Analytics.logEvent(Analytics.companion.getInstance(), "rateus_rate_click_1", null, 2);
            }
            // Reached for every rating other than exactly 5, including values with no matching
            // event.
            FragmentHome.showFeedbackDialog(this.homeFragment);
        }
    }

    @Override
    public void onShow() {
        Analytics.logEvent(Analytics.companion.getInstance(), "rateus_show", null, 2);
    }
}
