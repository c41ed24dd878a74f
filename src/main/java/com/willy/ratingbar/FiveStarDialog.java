/*
 * Shows a rating prompt: a RotationRatingBar inflated into a CommonFiveDialog whose rate button
 * stays disabled until a non-zero rating is picked. show resets the stored rating, wires the bar
 * to enable or disable that button, builds the dialog lazily once and reuses it, then displays it.
 * The user's choice comes back through Listener: onRateClick with the last rating, or
 * onLaterClick, each followed by dismissal.
 */
package com.willy.ratingbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class FiveStarDialog {

    public final Activity mContext;
    public RotationRatingBar ratingBar;
    /**
     * Last rating reported by the bar, reset to 0 on each show and passed to onRateClick.
     */
    public float mStarNum;
    public CommonFiveDialog dialog;
    public Listener listener;

    public FiveStarDialog(Activity mContext) {
        this.mContext = mContext;
    }
    /**
     * Builds the dialog only on the first call; later shows reuse it with the same texts and click
     * handler.
     */
    private void initDialog(Context context) {
        if (dialog == null) {
            dialog = new CommonFiveDialog(context)
                    .setTitleText(context.getString(R.string.congratulation))
                    .setNegtive(context.getString(R.string.rate_later))
                    .setPositive(context.getString(R.string.rate_us))
                    .setSingle(false)
                    .setOnClickBottomListener(new CommonFiveDialog.OnClickBottomListener() {
                        @Override
                        public void onNegtiveClick(Dialog dialog) {
                            if (listener != null) {
                                listener.onLaterClick();
                            }
                            // The listener is notified before the dialog is dismissed.
                            dialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick(Dialog dialog) {
                            if (listener != null) {
                                listener.onRateClick(mStarNum);
                            }
                            dialog.dismiss();

                        }
                    });
        }
    }
    public final void show(int count, Listener listener) {
        try {
            this.mStarNum = 0f;

            this.listener = listener;

            View view = LayoutInflater.from(mContext).inflate(R.layout.ratingbar_layout, null, false);
            this.ratingBar = (RotationRatingBar) view.findViewById(R.id.rate);

            this.ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public final void onRatingChange(BaseRatingBar baseRatingBar, float rating, boolean fromUser) {
                    mStarNum = rating;
                    // A rating of 0 disables the rate button so no rating can be sent without
                    // stars.
                    if (rating != 0) {
                        dialog.setPositiveBnEnable(true);
                    } else {
                        dialog.setPositiveBnEnable(false);
                    }

                }
            });

            this.initDialog(mContext);
            // The rate button starts disabled until a rating change enables it.
            this.dialog.setPositiveBnEnableInit(false);
            this.dialog.setAddView(view);
            this.dialog.setCanceledOnTouchOutside(false);
            // No dialog is shown for a finishing activity, and onShow is reported only when it
            // actually was shown.
            if (!mContext.isFinishing()) {
                this.dialog.show();
                listener.onShow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public interface Listener {
        void onRateClick(float stars);
        void onLaterClick();
        void onShow();
    }
}
