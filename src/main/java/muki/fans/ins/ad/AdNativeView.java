/*
 * Shows a Google native ad as a larger card with a media area whose height follows a
 * width-to-height ratio. A loading layout fills the view until bindNativeAd replaces it with the
 * native layout. bindNativeAd then registers the title, body, action, icon and media views with
 * the NativeAdView, fills them from the ad and hands the ad over; binding the ad already held does
 * nothing. The media ratio comes from the first styled attribute or from setMediaViewRatio, and it
 * is pushed into the RatioMediaView whenever one exists.
 */
package muki.fans.ins.ad;

import android.content.Context;
import android.content.res.TypedArray;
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

import app.res.attrs.Styleable;

import miku.fans.ins.report.R;

public class AdNativeView extends FrameLayout {
    public NativeAd nativeAd;
    /**
     * Width divided by height for the media view; zero or less means the RatioMediaView keeps its
     * own default.
     */
    public float mediaRatio;
    public RatioMediaView mediaView;
    public TextView titleView;
    public View detailView, iconView;
    public boolean interceptClicks;

    public AdNativeView(Context context) {
        this(context, null);
    }

    public AdNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.AdNativeView);
        // Index 0 of the styleable array is read as a float defaulting to 0, which leaves the
        // media view at its default ratio of 1.91.
        mediaRatio = attributes.getFloat(0, 0.0F);
        attributes.recycle();
        // Being clickable, this view consumes the touches that onInterceptTouchEvent takes from
        // its children.
        setClickable(true);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_load, this, true);
    }

    public void clearAd() {
        removeAllViews();
        nativeAd = null;
        mediaView = null;
    }

    public void bindNativeAd(final NativeAd nativeAd) {
        // Reference comparison: binding the same ad instance again keeps the current views, while
        // a different ad clears everything and rebuilds it.
        if (this.nativeAd != nativeAd) {

            clearAd();
            this.nativeAd = nativeAd;
            // Any exception during inflation or binding is printed and swallowed. nativeAd already
            // holds the new ad by then, so a repeat call with that same ad does not retry.
            try {
                LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_native, this, true);
                final NativeAdView nativeAdView = findViewById(R.id.nativeAdView);
                titleView = nativeAdView.findViewById(R.id.ad_title_view);
                nativeAdView.setHeadlineView(titleView);

                detailView = nativeAdView.findViewById(R.id.ad_detail_view);
                nativeAdView.setBodyView(detailView);

                View adActionView = nativeAdView.findViewById(R.id.ad_action_button);
                nativeAdView.setCallToActionView(adActionView);

                iconView = nativeAdView.findViewById(R.id.ad_icon_view);
                nativeAdView.setIconView(iconView);

                mediaView = nativeAdView.findViewById(R.id.ad_media);
                // A positive stored ratio is applied before the view is registered; otherwise the
                // layout's RatioMediaView keeps its own ratio.
                if (mediaRatio > 0) {
                    mediaView.setRatio(mediaRatio);
                }
                nativeAdView.setMediaView(mediaView);

                View headline = nativeAdView.getHeadlineView();
                if (headline != null) {
                    if (!TextUtils.isEmpty(nativeAd.getHeadline())) {
                        ((TextView) headline).setText(nativeAd.getHeadline());
                    }
                }

                View bodyView = nativeAdView.getBodyView();
                if (bodyView != null) {
                    String body = nativeAd.getBody();
                    // A null body leaves the layout's own text in place.
                    if (body != null) {
                        ((TextView) bodyView).setText(body);
                    }
                }

                View callToActionView = nativeAdView.getCallToActionView();
                ((TextView) callToActionView).setText(nativeAd.getCallToAction());

                // The ad's image or video goes into the registered media view, which sizes itself
                // from its ratio.
                mediaView.setMediaContent(nativeAd.getMediaContent());

                NativeAd.Image iconImage = nativeAd.getIcon();
                if (iconImage != null) {
                    ImageView imageView = (ImageView) nativeAdView.getIconView();
                    imageView.setImageDrawable(iconImage.getDrawable());
                }

                nativeAdView.setNativeAd(nativeAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void bindNativeAdInterceptable(NativeAd ad, boolean interceptClicks) {
        this.interceptClicks = interceptClicks;
        bindNativeAd(ad);
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The media area is checked as well as the text and icon views. All four are only set by
        // bindNativeAd, the media view last, and clearAd drops it again.
        if (interceptClicks && mediaView != null) {
            Rect rect = new Rect();
            mediaView.getHitRect(rect);
            if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                return true;
            }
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
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The ratio is stored even when no media view exists yet, so the next bindNativeAd applies it;
     * a ratio of zero or less is kept but never applied.
     */
    public void setMediaViewRatio(float ratio) {
        this.mediaRatio = ratio;
        if (mediaRatio > 0 && mediaView != null) {
            mediaView.setRatio(mediaRatio);
        }
    }
}
