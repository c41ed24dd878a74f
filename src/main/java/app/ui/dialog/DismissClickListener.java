/*
 * View click listener that closes its AlertDialog. It does nothing when the dialog reference is
 * null or the dialog is not currently showing, so repeated clicks are harmless.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog current = this.dialog;
        if (current != null && current.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
