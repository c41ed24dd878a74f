/*
 * Dialog button listener that reports index 1 to its DialogCallback, whatever which value Android
 * passes; NegativeClickListener reports 0. A null callback makes the click do nothing.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final DialogCallback callback;

    public PositiveClickListener(DialogCallback dialogCallback) {
        this.callback = dialogCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            dialogCallback.onButtonSelected(1);
        }
    }
}
