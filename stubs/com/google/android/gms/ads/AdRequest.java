// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdRequest (the SDK is not served):
// an empty request; the stand-in SDK never fills it.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    /**
     * Builder lacks the library's setters.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
