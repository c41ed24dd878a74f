/*
 * Unwraps a context to the activity behind it, if there is one.
 */
package video.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtils {
    /**
     * The activity a context is or wraps, or null when there is none.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            // Follows wrapper chains, such as a themed wrapper around an activity. A chain that
            // ends in a context that is not a wrapper, as the application's does, gives null.
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
