// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MediaContent (the SDK is not served):
// the media of a native ad, handed from NativeAd to MediaView.
package com.google.android.gms.ads;

/**
 * Declares none of the library's methods.
 */
public interface MediaContent {
}
