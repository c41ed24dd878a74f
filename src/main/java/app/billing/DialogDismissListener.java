/*
 * Button listener that dismisses the dialog on either button and skips a null dialog; the
 * BillingManager passed to the constructor is not kept.
 */
package app.billing;

import android.app.Dialog;

import com.willy.ratingbar.CommonDialog;

public class DialogDismissListener implements CommonDialog.OnClickBottomListener {

    public DialogDismissListener(BillingManager billingManager) {
    }

    @Override
    public void onPositiveClick(Dialog dialog) {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onNegtiveClick(Dialog dialog) {
        if (dialog != null) dialog.dismiss();
    }
}
