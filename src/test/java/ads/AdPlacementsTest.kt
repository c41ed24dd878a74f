/*
 * Robolectric tests that drive the real screens while every ad request fails, checking that each
 * placement gives up and lets the screen go on. They sit in the ads package so they can read the
 * managers' own per-unit records: loadingIds, lastFailedTimes, callbacks and listeners. Each test
 * starts from fresh NativeAdManager and InterstitialAdManager instances. Work the screens post to
 * the main looper, ad load results included, only runs when a test idles it, which is why checks
 * come in pairs before and after idle().
 */
package ads

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.ad.AppOpenManager
import muki.fans.ins.ui.activity.MainNavActivity
import muki.fans.ins.ui.activity.VPlayerActivity
import muki.fans.ins.ui.model.PostEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/** Every ad placement with the ad service that never fills: each request fails and the screen goes on. */
@RunWith(RobolectricTestRunner::class)
class AdPlacementsTest {

    @Before
    fun freshManagers() {
        // The managers keep per-unit state across tests. Clearing the native one makes getInstance
        // build a new one, and the interstitial one is replaced outright.
        NativeAdManager.instance = null
        InterstitialAdManager.instance = InterstitialAdManager()
    }

    /**
     * Runs every task already due on the main looper without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun mainScreenWithoutAdsGoesOnAndBackLeavesWithoutExitSheet() {
        // ProcessLifecycleOwner starts from its provider, as the platform does at process start
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        MyApplication.getInstance().userPrefs.downloadFinishedStatus = 2
        val activity = Robolectric.buildActivity(MainNavActivity::class.java).setup().get()
        idle()
        // the process came to the foreground: AppOpenManager's load went to the loader and failed
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        assertFalse(AppOpenManager.isShowingAd)
        // the exit-sheet preload and the Home native ad reached the ad loader and failed
        assertTrue(NativeAdManager.getInstance().lastFailedTimes.containsKey("YOUR_NATIVE_AD_UNIT_ID_1"))
        assertTrue(NativeAdManager.getInstance().lastFailedTimes.containsKey("YOUR_NATIVE_AD_UNIT_ID_2"))

        // the Downloads tab: the tab-switch interstitial fails, no countdown, no banner
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_download
        // The load starts as soon as the tab is selected, before any looping. The failure only
        // lands after idle, when the unit leaves loadingIds without being marked loaded.
        assertTrue(InterstitialAdManager.getInstance().loadingIds.contains("YOUR_INTERSTITIAL_AD_UNIT_ID"))
        idle()
        assertFalse(InterstitialAdManager.getInstance().loadingIds.contains("YOUR_INTERSTITIAL_AD_UNIT_ID"))
        assertFalse(InterstitialAdManager.getInstance().isLoaded("YOUR_INTERSTITIAL_AD_UNIT_ID"))
        // No countdown fragment means the failed interstitial never started the countdown before
        // an ad.
        assertTrue(activity.supportFragmentManager.fragments.none { it is CountdownAlertFragment })
        val downloads = activity.supportFragmentManager.findFragmentByTag("DOWNLOAD-FRAGMENT")!!.requireView()
        assertTrue(downloads.isShown)
        // The banner container is collapsed, not just empty, when no ad arrived.
        assertEquals(View.GONE, downloads.findViewById<View>(R.id.ad_container).visibility)

        activity.onBackPressed()
        // With the exit preload failed, back leaves at once instead of offering the exit sheet.
        assertTrue(ShadowDialog.getLatestDialog() !is AdBottomSheetDialog)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun playerClosesWithoutInterstitial() {
        val intent = Intent(MyApplication.getInstance(), VPlayerActivity::class.java)
            .putExtra(VPlayerActivity.KEY_FILE_URL, "/sdcard/video.mp4")
            .putExtra(VPlayerActivity.KEY_POST, PostEntity())
        val player = Robolectric.buildActivity(VPlayerActivity::class.java, intent).setup().get()
        idle()
        // With no loaded interstitial to show first, back finishes the player directly.
        player.onBackPressed()
        assertTrue(player.isFinishing)
        assertTrue(player.supportFragmentManager.fragments.none { it is CountdownAlertFragment })
    }

    @Test
    fun anInterstitialThatFailsToShowIsDroppedAndThePlayerStillCloses() {
        val id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        val manager = InterstitialAdManager.getInstance()
        // the ad service hands over an ad that then cannot show
        manager.AdLoadCallback(id, manager).onAdLoaded(object : InterstitialAd() {
            var callback: FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
            override fun show(activity: Activity) { callback!!.onAdFailedToShowFullScreenContent(AdError(0, "not shown", "test")) }
        })
        val intent = Intent(MyApplication.getInstance(), VPlayerActivity::class.java)
            .putExtra(VPlayerActivity.KEY_FILE_URL, "/sdcard/video.mp4")
            .putExtra(VPlayerActivity.KEY_POST, PostEntity())
        val player = Robolectric.buildActivity(VPlayerActivity::class.java, intent).setup().get()
        // A connected Wi-Fi network is installed on the shadow ConnectivityManager, so any
        // connection check on the way out finds one.
        shadowOf(MyApplication.getInstance().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

        // leaving the player: the countdown, then the show that fails
        player.finish()
        // Two seconds of clock let the countdown run out and reach show, which fails through the
        // saved callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A failed show drops both the ad and the listener kept for the unit, and the player still
        // finishes.
        assertFalse(manager.isLoaded(id))
        assertNull(manager.listeners[id])
        assertTrue(player.isFinishing)
    }

    @Test
    fun failedNativeLoadReachesListenerAndHoldsOffReloadsForHalfAnHour() {
        val failures = mutableListOf<String>()
        val listener = object : NativeAdListener {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {}
            override fun onAdFailed() { failures += "failed" }
        }
        val manager = NativeAdManager.getInstance()
        // The request is marked as loading at once; the failure reaches the listener only after
        // idle.
        manager.requestNativeAd("YOUR_AD_UNIT_ID", listener)
        assertTrue(manager.loadingIds.contains("YOUR_AD_UNIT_ID"))
        idle()
        assertEquals(1, failures.size)
        assertFalse(manager.loadingIds.contains("YOUR_AD_UNIT_ID"))
        // The stored callback is removed along with the failure, while the failure time is kept
        // for the hold-off.
        assertNull(manager.callbacks["YOUR_AD_UNIT_ID"])

        // within 30 minutes of the failure no load is made; the listener fails at once
        manager.requestNativeAd("YOUR_AD_UNIT_ID", listener)
        // The failure count rises straight away, with no idle, so the listener is failed
        // synchronously and loadingIds stays clear.
        assertEquals(2, failures.size)
        assertFalse(manager.loadingIds.contains("YOUR_AD_UNIT_ID"))
    }
}
