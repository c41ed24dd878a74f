/*
 * Reads the width from the activity's resources on every call.
 */
package app.network.util;

import android.app.Activity;

public class DeviceUtils {
    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
