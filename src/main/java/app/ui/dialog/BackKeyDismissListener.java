/*
 * Shared key listener that dismisses a dialog on the back key. It returns false, so the event is
 * not consumed and the default key handling still runs.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public static final BackKeyDismissListener instance = new BackKeyDismissListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialogInterface.dismiss();
        }
        return false;
    }
}
