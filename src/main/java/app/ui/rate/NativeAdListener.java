/*
 * Toggles the home fragment's native ad slot from ad load results. A failure hides the ad view and
 * its card. A loaded ad shows both, hides the download guide and binds the ad into the view.
 */
package app.ui.rate;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAd;

import app.res.ViewIds;

import muki.fans.ins.ad.AdNativeView;
import muki.fans.ins.ui.fragment.FragmentHome;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener implements ads.NativeAdListener {
    public final FragmentHome homeFragment;

    public NativeAdListener(FragmentHome fragmentHome) {
        this.homeFragment = fragmentHome;
    }

    /**
     * On failure both the ad view and its card are hidden, so no empty frame
     * remains on screen.
     */
    @Override
    public void onAdFailed() {
        // The views come from the fragment's view cache. If either lookup returns null,
        // checkExpressionValueIsNotNull throws IllegalStateException, so the fragment's views must
        // still exist when the callback arrives.
        FrameLayout adView = (AdNativeView) this.homeFragment.findCachedViewById(ViewIds.adView);
        Intrinsics.checkExpressionValueIsNotNull(adView, "adView");
        adView.setVisibility(View.GONE);
        FrameLayout ad_container = (CardView) this.homeFragment.findCachedViewById(ViewIds.ad_container);
        Intrinsics.checkExpressionValueIsNotNull(ad_container, "ad_container");
        ad_container.setVisibility(View.GONE);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        FrameLayout adView = (AdNativeView) this.homeFragment.findCachedViewById(ViewIds.adView);
        Intrinsics.checkExpressionValueIsNotNull(adView, "adView");
        // The card must be shown too, or the ad stays hidden inside it.
        adView.setVisibility(View.VISIBLE);
        FrameLayout ad_container = (CardView) this.homeFragment.findCachedViewById(ViewIds.ad_container);
        Intrinsics.checkExpressionValueIsNotNull(ad_container, "ad_container");
        ad_container.setVisibility(View.VISIBLE);
        // Unlike the ad views, this one is null-checked, so a layout without the guide is simply
        // skipped.
        View downloadGuide = this.homeFragment.findCachedViewById(ViewIds.download_guide);
        if (downloadGuide != null) {
            downloadGuide.setVisibility(View.GONE);
        }
        ((AdNativeView) this.homeFragment.findCachedViewById(ViewIds.adView)).bindNativeAdInterceptable(nativeAd, true);
    }
}
