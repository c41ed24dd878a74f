/*
 * Shows a Google native ad as a compact banner. A loading layout is inflated at construction.
 * bindNativeAd swaps it for the banner layout, registers its title, body, action and icon views
 * with the NativeAdView, fills them from the ad and hands the ad over. The found views are kept in
 * fields so that onInterceptTouchEvent can take touches on the title, body or icon before they
 * reach those children, once bindNativeAdInterceptable has turned interception on.
 */
package muki.fans.ins.ad;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import miku.fans.ins.report.R;

public class AdBannerView extends FrameLayout {
    public NativeAd nativeAd;
    public View titleView, detailView, iconView;
    public boolean interceptClicks;

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Placeholder content shown until an ad is bound; bindNativeAd removes it through clearAd.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_load, this, true);
    }

    public void clearAd() {
        if (nativeAd != null) {
            nativeAd = null;
        }
        removeAllViews();
    }

    public void bindNativeAd(final NativeAd nativeAd) {
        // Every call rebinds, even for the same ad. clearAd removes all children, including the
        // placeholder or the previous banner, so the banner layout is never inflated twice into
        // this view.
        clearAd();

        this.nativeAd = nativeAd;

        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_banner, this, true);
        final NativeAdView nativeAdView = findViewById(R.id.nativeAdView);
        titleView = nativeAdView.findViewById(R.id.ad_title_view);
        // Each view is registered with the NativeAdView before setNativeAd so the SDK treats it as
        // that ad asset; the getters below read back these registered views.
        nativeAdView.setHeadlineView(titleView);

        detailView = nativeAdView.findViewById(R.id.ad_detail_view);
        nativeAdView.setBodyView(detailView);

        View adActionView = nativeAdView.findViewById(R.id.ad_action_view);
        nativeAdView.setCallToActionView(adActionView);

        iconView = nativeAdView.findViewById(R.id.ad_icon_view);
        nativeAdView.setIconView(iconView);

        View headline = nativeAdView.getHeadlineView();
        if (headline != null) {
            // An empty headline leaves the layout's own text in place.
            if (!TextUtils.isEmpty(nativeAd.getHeadline())) {
                ((TextView) headline).setText(nativeAd.getHeadline());
            }
        }

        if (detailView != null) {
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        // The call-to-action text is set unconditionally, and the cast requires the view with this
        // id to be a TextView.
        View callToActionView = nativeAdView.getCallToActionView();
        ((TextView) callToActionView).setText(nativeAd.getCallToAction());

        NativeAd.Image iconImage = nativeAd.getIcon();
        if (iconImage != null) {
            ImageView imageView = (ImageView) nativeAdView.getIconView();
            imageView.setImageDrawable(iconImage.getDrawable());
        }

        // Called last, after every asset view is registered and filled.
        nativeAdView.setNativeAd(nativeAd);
    }

    public void bindNativeAdInterceptable(NativeAd ad, boolean interceptClicks) {
        // The flag is not reset by clearAd or bindNativeAd, so it stays in force for later plain
        // bindNativeAd calls.
        this.interceptClicks = interceptClicks;
        bindNativeAd(ad);
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture away from the child under the touch and gives it to
        // this view's own touch handling; one Rect is reused for all three bounds checks.
        if (interceptClicks) {
            Rect rect = new Rect();
            titleView.getHitRect(rect);
            if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                return true;
            }
            detailView.getHitRect(rect);
            if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                return true;
            }
            iconView.getHitRect(rect);
            if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                return true;
            }
        }
        // Touches outside the three views, or any touch while interception is off, follow
        // FrameLayout's default handling.
        return super.onInterceptTouchEvent(ev);
    }
}
