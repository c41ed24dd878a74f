/*
 * Callback contract through which NativeAdManager delivers a native ad or failure.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdListener {
    void onNativeAdLoaded(NativeAd nativeAd);
    void onAdFailed();
}
