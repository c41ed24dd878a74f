// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.nativead.NativeAd (the SDK is not
// served): the asset getters the app's ad views read. The stand-in SDK never loads one.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * Lacks the library's other getters, such as getAdvertiser and getStarRating.
 */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
