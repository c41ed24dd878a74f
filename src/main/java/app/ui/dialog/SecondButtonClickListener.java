/*
 * Counterpart of ButtonClickListener that keeps negativeButtonInfo instead of positiveButtonInfo
 * and runs its action on any click. The other constructor arguments are discarded.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class SecondButtonClickListener implements DialogInterface.OnClickListener {
    public final ButtonConfig config;

    public SecondButtonClickListener(int titleRes, String message, kotlin.jvm.functions.Function0 onCancel, ButtonConfig positiveButtonInfo, ButtonConfig negativeButtonInfo) {
        this.config = negativeButtonInfo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.config.action.invoke();
    }
}
