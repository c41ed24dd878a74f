// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.LoadAdError (the SDK is not served).
// Every load of the stand-in SDK fails with noFill().
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {

    /**
     * Takes no cause or response info, unlike the library's constructor.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error a request gets when no ad is there to fill it (code 3, ERROR_CODE_NO_FILL). */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    /** Like the real SDK, load results reach the caller later, on the main thread. */
    public static void postToMainThread(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
