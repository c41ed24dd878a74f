/*
 * Shows a two-button offer for the ad-free purchase, with an inflated layout that shows the
 * original price struck through and the current price. Buy dismisses the dialog and connects a
 * fresh BillingManager, whose setup callback runs the purchase flow; later only dismisses. Showing
 * the dialog and each button press are logged to analytics, with extra promote events when the
 * offer was opened as a promotion.
 */
package app.billing;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.willy.ratingbar.CommonDialog;

import app.analytics.Analytics;

import miku.fans.ins.report.R;

public final class PriceDialog {

    /**
     * Also passed to the BillingManager created when buy is pressed.
     */
    public final Activity context;
    public TextView originPriceView;
    public TextView realPriceView;
    /**
     * Rewritten on every showPriceDialog call and read when a button is clicked, so a later call
     * changes what an already open dialog logs.
     */
    public boolean promoted;

    public PriceDialog(Activity mContext) {
        this.context = mContext;
    }

    public final void showPriceDialog(String price, String origin, boolean isPromotion) {
        promoted = isPromotion;
        View content = LayoutInflater.from(this.context).inflate(R.layout.dialog_purchase_price_layout, null, false);
        this.originPriceView = (TextView) content.findViewById(R.id.originprice);
        // setFlags replaces all of the paint's flags with strike-through, and the next line adds
        // anti-aliasing back on top.
        originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originPriceView.getPaint().setAntiAlias(true);
        this.realPriceView = (TextView) content.findViewById(R.id.realprice);
        if (originPriceView != null) {
            originPriceView.setText(origin);
        }

        if (realPriceView != null) {
            realPriceView.setText(price);
        }
        Activity activity = this.context;
        // A null or finishing activity gets no dialog and no show event, although the price views
        // were still inflated and filled.
        if (activity != null && !activity.isFinishing()) {
            String quitDialogTitle = context.getString(R.string.life_ad_vip);
            String quitDialogContent = context.getString(R.string.life_ad_vip_subtitle);

            CommonDialog commonDialog = new CommonDialog(context)
                    .setTitleText(quitDialogTitle)
                    .setSubTitleText(quitDialogContent)
                    .setNegtive(context.getString( R.string.later))
                    .setPositive(context.getString(R.string.purchase_guide_bug))
                    .setSingle(false)
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onNegtiveClick(Dialog dialog) {
                            dialog.dismiss();
                            Analytics.logEvent(Analytics.companion.getInstance(), "adfree_windows_cancel_click", (Bundle) null, 2);
                            if (promoted) {
                                Analytics.logEvent(Analytics.companion.getInstance(), "adfree_windows_promote_cancel_click", (Bundle) null, 2);
                            }
                        }

                        @Override
                        public void onPositiveClick(Dialog dialog) {
                            // Connects with no success runnable, so once setup returns 0 the
                            // purchase starts right away. The new manager owns its own loading and
                            // error dialogs.
                            dialog.dismiss();
                            (new BillingManager(PriceDialog.this.context)).connect((Runnable) null);
                            Analytics.logEvent(Analytics.companion.getInstance(), "adfree_windows_buy_click", (Bundle) null, 2);
                            if (promoted) {
                                Analytics.logEvent(Analytics.companion.getInstance(), "adfree_windows_promote_buy_click", (Bundle) null, 2);
                            }
                        }
                    });

            commonDialog.setImgAdVisiable(true);
            commonDialog.setAddView(content);
            commonDialog.show();
            Analytics.logEvent(Analytics.companion.getInstance(), "adfree_windows_show", (Bundle) null, 2);
        }

    }

}
