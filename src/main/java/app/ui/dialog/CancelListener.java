/*
 * Cancel listener that keeps only the onCancel function from its constructor arguments and invokes
 * it when the dialog is cancelled. A null function throws only at that moment.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final kotlin.jvm.functions.Function0 action;

    public CancelListener(int titleRes, String message, kotlin.jvm.functions.Function0 onCancel, ButtonConfig positiveButtonInfo, ButtonConfig negativeButtonInfo) {
        this.action = onCancel;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.action.invoke();
    }
}
