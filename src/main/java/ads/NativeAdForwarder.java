/*
 * Bridges NativeAdManager results into an AdBottomSheetDialog: a loaded ad is bound into the
 * sheet's adView, and a failure is ignored.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdForwarder implements NativeAdListener {

    public final AdBottomSheetDialog dialog;

    public NativeAdForwarder(AdBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        this.dialog.adView.bindNativeAdInterceptable(nativeAd, true);
    }

    @Override
    public void onAdFailed() {

    }
}
