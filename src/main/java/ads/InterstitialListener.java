/*
 * Callback contract for the interstitial load, show and dismissal outcomes.
 */
package ads;

public interface InterstitialListener {
    void onDismissed(boolean shown);
    void onFailed();
    void onShown();
    void onAdLoaded();
}
