/*
 * Dialog button listener that reports index 0 to its DialogCallback, ignoring the which value
 * Android passes. With a null callback the click does nothing.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final DialogCallback callback;

    public NegativeClickListener(DialogCallback dialogCallback) {
        this.callback = dialogCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            dialogCallback.onButtonSelected(0);
        }
    }
}
