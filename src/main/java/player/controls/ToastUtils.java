/*
 * Returns the platform toast without showing it; callers must still call show().
 */
package player.controls;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds the app's toasts, the same way Toast.makeText does.
 */
public class ToastUtils {
    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
