// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdListener (the SDK is not served):
// the ad events the app overrides, all empty by default.
package com.google.android.gms.ads;

/**
 * Lacks onAdLoaded, onAdOpened, onAdClosed.
 */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }
}
