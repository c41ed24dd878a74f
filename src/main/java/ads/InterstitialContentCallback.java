package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Routes the full-screen events of one loaded interstitial back to its manager's maps by key.
 */
public class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialAdManager.AdLoadCallback loadCallback;

    public InterstitialContentCallback(InterstitialAdManager.AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when a full screen content is dismissed.
        // Make sure to set your reference to null so you don't show it a second time.

        loadCallback.manager.loadedAds.remove(loadCallback.key);

        // The ad is already removed at this point, so isLoaded is false inside onDismissed. The
        // listener is dropped after this single call.
        InterstitialListener listener = loadCallback.manager.listeners.get(loadCallback.key);
        if (listener != null) {
            listener.onDismissed(true);
            loadCallback.manager.listeners.remove(loadCallback.key);
        }

    }

    /**
     * The ad that could not show is dropped, so a fresh one can load, and the listener gets
     * onFailed once.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        super.onAdFailedToShowFullScreenContent(adError);
        loadCallback.manager.loadedAds.remove(loadCallback.key);
        InterstitialListener listener = loadCallback.manager.listeners.get(loadCallback.key);
        if (listener != null) {
            listener.onFailed();
            loadCallback.manager.listeners.remove(loadCallback.key);
        }
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        super.onAdShowedFullScreenContent();

        // The listener stays registered after onShown, so the same one later receives onDismissed.
        InterstitialListener listener = loadCallback.manager.listeners.get(loadCallback.key);
        if (listener != null) {
            listener.onShown();
        }

    }
}
