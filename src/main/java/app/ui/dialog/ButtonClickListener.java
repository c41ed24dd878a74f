/*
 * Click listener that ignores every constructor argument except positiveButtonInfo and invokes
 * that config's action on any click. A null config or action surfaces only as an exception at
 * click time.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final ButtonConfig config;

    public ButtonClickListener(int titleRes, String message, kotlin.jvm.functions.Function0 onCancel, ButtonConfig positiveButtonInfo, ButtonConfig negativeButtonInfo) {
        this.config = positiveButtonInfo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.config.action.invoke();
    }
}
