/*
 * Loads and shows AdMob interstitials keyed by ad unit id, with one listener per id. load marks
 * the id as loading and requests an ad. AdLoadCallback stores the result and attaches
 * InterstitialContentCallback, which later drops the ad and the listener on dismissal or show
 * failure. show works only after such a load has completed. The maps are unsynchronized, so
 * callers and callbacks are assumed to run on one thread.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;
import java.util.HashSet;

import muki.fans.ins.MyApplication;

public class InterstitialAdManager {
    public static InterstitialAdManager instance = new InterstitialAdManager();
    /**
     * Ids with a request in flight; loadedAds holds ads ready to show, and lastLoadTimes holds the
     * time of each id's last successful load.
     */
    public final HashSet<String> loadingIds = new HashSet<>();
    public final HashMap<String, InterstitialAd> loadedAds = new HashMap<>();
    public final HashMap<String, InterstitialListener> listeners = new HashMap<>();
    public final HashMap<String, Long> lastLoadTimes = new HashMap<>();

    public static InterstitialAdManager getInstance() {
        synchronized (InterstitialAdManager.class) {
            if (instance == null) {
                instance = new InterstitialAdManager();
            }
        }
        return instance;
    }

    /**
     * Replaces any earlier listener for the id. With nothing loaded, the listener gets onFailed at
     * once and nothing is shown.
     */
    public void show(String id, Activity activity, InterstitialListener listener) {
        listeners.put(id, listener);
        InterstitialAd ad = loadedAds.get(id);
        if (ad != null) {
            ad.show(activity);
        } else {
            if (listener != null) {
                listener.onFailed();
            }
        }
    }

    /**
     * Registers the listener even when it returns early, so an in-flight load still reports to the
     * newest listener. Nothing is requested while a load is running, the click limit is reached,
     * or an ad is already waiting.
     */
    public void load(String id, InterstitialListener listener) {
        listeners.put(id, listener);
        // If an ad with this id is already loading, do nothing
        if (loadingIds.contains(id)) {
            return;
        }
        AdClickStats stats = AdClickStats.getInstance();
        if (stats.isOverLimit()) {
            return;
        }
        InterstitialAd ad = loadedAds.get(id);
        if (ad == null) {
            long currentTime = System.currentTimeMillis();
            Long lastLoadTime = lastLoadTimes.get(id);
            if (lastLoadTime == null) {
                lastLoadTime = 0L;
            }
            // Throttles requests to one per 3 minutes after the last success. For example, an ad
            // loaded at minute 0 and dismissed at minute 1 cannot be reloaded until after minute
            // 3; failures set no time.
            if (currentTime - lastLoadTime < 3*60*1000L) { // 3 minutes in milliseconds
                return;
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(MyApplication.getInstance(), id, adRequest, new AdLoadCallback(id, this));

            loadingIds.add(id);
        }
    }



    public boolean isLoaded(String id) {
        return loadedAds.get(id) != null;
    }

    /**
     * Carries the id so results land under the right key; each failure notifies the listener once
     * and removes it.
     */
    public class AdLoadCallback extends InterstitialAdLoadCallback {

        public final String key;
        public final InterstitialAdManager manager;

        public AdLoadCallback(String key, InterstitialAdManager manager) {
            this.key = key;
            this.manager = manager;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // Handle the error.
            String message = "interstitialAd :onAdFailedToLoad" + adError;
            loadedAds.remove(key);
            loadingIds.remove(key);
            InterstitialListener listener = listeners.get(key);
            if (listener != null) {
                listener.onFailed();
                listeners.remove(key);
            }
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            // The listener stays registered after a load so that show and dismissal events from
            // InterstitialContentCallback still reach it.
            loadingIds.remove(key);
            loadedAds.put(key, interstitialAd);
            interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
            InterstitialListener listener = listeners.get(key);
            if (listener != null) {
                listener.onAdLoaded();
            }
            lastLoadTimes.put(key, System.currentTimeMillis());
        }

    }
}
