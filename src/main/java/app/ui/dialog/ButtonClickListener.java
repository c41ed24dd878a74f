package app.ui.dialog;

import android.content.DialogInterface;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final ButtonConfig config;

    public ButtonClickListener(int resId, String title, kotlin.jvm.functions.Function0 onClick, ButtonConfig positiveButtonInfo, ButtonConfig negativeButtonInfo) {
        // Keeps only the positive config. A click runs its action, so positiveButtonInfo must be
        // non-null.
        this.config = positiveButtonInfo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.config.action.invoke();
    }
}
