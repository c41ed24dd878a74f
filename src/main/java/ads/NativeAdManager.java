/*
 * Caches AdMob native ads per ad unit id and decides, on each request, whether to reuse the cached
 * ad, reload it or report failure. requestNativeAd is the entry point: it registers the caller's
 * listener in callbacks and calls loadNativeAd when needed. The loader's callbacks keep the timing
 * maps current, and clicks feed AdClickStats, whose limit stops further loads. All state lives in
 * unsynchronized maps on one shared instance.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.HashMap;
import java.util.HashSet;

import muki.fans.ins.MyApplication;

public class NativeAdManager {
    public static NativeAdManager instance;

    /**
     * Per-id timestamps in milliseconds. They gate reuse (last load), reloads after failure (last
     * failure) and staleness of an ad already seen (last impression).
     */
    public final HashMap<String, Long> lastImpressionTimes = new HashMap<>();
    public final HashMap<String, Long> lastLoadedTimes = new HashMap<>();
    public final HashMap<String, Long> lastFailedTimes = new HashMap<>();

    public final HashMap<String, NativeAd> nativeAds = new HashMap<>();
    public final HashMap<String, NativeAdListener> callbacks = new HashMap<>();
    /**
     * Ids with a request in flight; requestNativeAd returns early for these and relies on the
     * pending load to call back.
     */
    public final HashSet<String> loadingIds = new HashSet<>();
    public Context context = MyApplication.getInstance();

    public static NativeAdManager getInstance() {
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                instance = new NativeAdManager();
            }
        }
        return instance;
    }

    /**
     * Builds a loader with ad choices in the top-right corner and starts it, marking the id as
     * loading before the request goes out. A builder or load exception is reported to the listener
     * as a failure, which also unregisters it.
     */
    public final void loadNativeAd(final String id) {
        try {
            AdLoader adLoader = new AdLoader.Builder(context, id)
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Destroys any older ad for this id before handing out the new one;
                            // the listener stays registered for later loads.
                            releaseAd(id);
                            NativeAdListener callback = callbacks.get(id);
                            if (callback != null) {
                                callback.onNativeAdLoaded(nativeAd);
                            }
                            loadingIds.remove(id);
                            lastImpressionTimes.remove(id);
                            nativeAds.put(id, nativeAd);
                            lastLoadedTimes.put(id, System.currentTimeMillis());
                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                            // A click destroys the shown ad and restarts the count window when
                            // needed. The listener is put back so the replacement load can still
                            // reach it.
                            NativeAdListener callback = callbacks.get(id);
                            releaseAd(id);

                            callbacks.put(id, callback);
                            AdClickStats stats = AdClickStats.getInstance();
                            SharedPreferences.Editor editor = stats.prefs.edit();
                            // Inside the 24-hour window, the count grows and the window starts at
                            // this click if the count was 0. Outside it, the window restarts with
                            // a count of 1.
                            if ((System.currentTimeMillis() - stats.firstClickTime <= 24*60*60*1000L)) {
                                if (stats.clickCount == 0) {
                                    stats.firstClickTime = System.currentTimeMillis();
                                    editor.putLong("ad_first_click_time", stats.firstClickTime).apply();
                                }
                                stats.clickCount++;
                                editor.putInt("ad_click_count", stats.clickCount).apply();
                            } else {
                                stats.firstClickTime = System.currentTimeMillis();
                                stats.clickCount = 1;
                                editor.putInt("ad_click_count", stats.clickCount).apply();
                                editor.putLong("ad_first_click_time", stats.firstClickTime).apply();
                            }

                            String timeMessage = "overClicked time: " + stats.firstClickTime;
                            String countMessage = "overClicked count: " + stats.clickCount;

                            // Reloads a fresh ad unless this click hit the limit. For example, a
                            // fifth click within the window makes isOverLimit true, so the
                            // listener gets onAdFailed instead of a new ad.
                            if (!AdClickStats.getInstance().isOverLimit()) {
                                loadNativeAd(id);
                            } else {
                                if (callback != null) {
                                    callback.onAdFailed();
                                }
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("onAdFailedToLoad").append(adError.toString()).toString();
                            NativeAdListener callback = callbacks.get(id);
                            if (callback != null) {
                                callback.onAdFailed();
                                callbacks.remove(id);
                            }
                            // The failure time blocks new loads through requestNativeAd for 30
                            // minutes.
                            loadingIds.remove(id);
                            lastFailedTimes.put(id, System.currentTimeMillis());
                        }

                        @Override
                        public void onAdImpression() {
                            lastImpressionTimes.put(id, System.currentTimeMillis());
                        }
                    }).withNativeAdOptions(new NativeAdOptions.Builder()
                            // Methods in the NativeAdOptions.Builder class can be
                            // used here to specify individual options settings.
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build()).build();
            AdRequest adRequest = new AdRequest.Builder().build();
            loadingIds.add(id);
            adLoader.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
            NativeAdListener callback = callbacks.get(id);
            if (callback != null) {
                callback.onAdFailed();
                callbacks.remove(id);
            }
            loadingIds.remove(id);
        }

    }

    /**
     * Registers the listener and loads at once, bypassing the reuse, failure and click-limit
     * checks in requestNativeAd.
     */
    public final void loadNativeAd(final String id, NativeAdListener callback) {
        callbacks.put(id, callback);
        loadNativeAd(id);
    }

    public boolean isLoaded(String id) {
        return nativeAds.get(id) != null;
    }

    public void requestNativeAd(String id, NativeAdListener callback) {
        callbacks.put(id, callback);
        // The listener registered above replaces any earlier one, so an in-flight load reports to
        // the newest caller.
        if (loadingIds.contains(id)) {
            return;
        }
        NativeAdListener tmpCallBack = callbacks.get(id);
        NativeAd nativeAd = nativeAds.get(id);

        Long lastLoadedTime = lastLoadedTimes.get(id);
        if (lastLoadedTime == null) {
            lastLoadedTime = 0L;
        }
        long interval;
        // This id keeps ads for 3 hours; every other id keeps them for 30 minutes.
        if (id.equals("YOUR_NATIVE_AD_UNIT_ID_1")) {
            interval = 3 * 60 * 60 * 1000;
        } else {
            interval = 30 * 60 * 1000L;
        }
        // Reuses the cached ad while it is younger than the interval and was not shown more than 6
        // minutes ago.
        if (nativeAd != null && (System.currentTimeMillis() - lastLoadedTime) < interval && !isImpressionStale(id)) {
            if (tmpCallBack != null) {
                tmpCallBack.onNativeAdLoaded(nativeAd);
            }
            loadingIds.remove(id);
        } else {
            // An ad older than the interval is destroyed before reloading. A young but stale ad is
            // still delivered now and then replaced if the reload below succeeds, so the listener
            // may be called twice.
            if (nativeAd != null && (System.currentTimeMillis() - lastLoadedTime) > interval) {
                releaseAd(id);
            } else if (nativeAd != null && (System.currentTimeMillis() - lastLoadedTime) < interval && isImpressionStale(id)) {
                if (tmpCallBack != null) {
                    tmpCallBack.onNativeAdLoaded(nativeAd);
                }
            }
            // Loads only when no failure happened in the last 30 minutes and the click limit is
            // not reached; otherwise the listener gets onAdFailed.
            if ((lastFailedTimes.get(id) == null || (System.currentTimeMillis() - lastFailedTimes.get(id)) > 30 * 60 * 1000L) && !AdClickStats.getInstance().isOverLimit()) {
                loadNativeAd(id);
            } else {
                if (tmpCallBack != null) {
                    tmpCallBack.onAdFailed();
                }
            }
        }
    }

    /**
     * Destroys and forgets the cached ad and its impression time, but leaves the listener
     * registered.
     */
    public final void releaseAd(String id) {
        NativeAd nativeAd = nativeAds.get(id);
        if (nativeAd != null) {
            nativeAds.remove(id);
            nativeAd.destroy();
        }
        lastImpressionTimes.remove(id);
    }

    /**
     * An ad with no recorded impression counts as just seen, so it is never stale. Stale means the
     * last impression was more than 6 minutes ago, e.g. at 7 minutes this returns true.
     */
    public boolean isImpressionStale(String key) {
        Long lastImpressionTime = lastImpressionTimes.get(key);
        if (lastImpressionTime == null) {
            lastImpressionTime = System.currentTimeMillis();
        }

        long currentTime = System.currentTimeMillis();
        long timeDifference = currentTime - lastImpressionTime;

        return timeDifference > 6*60*1000L; // 6 minutes in milliseconds
    }
}
