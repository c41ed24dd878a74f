/*
 * Plays a downloaded video full screen and sends finish through an exit-ad flow. onCreate takes
 * the file URL and the post from the intent, then sets up the player with a controller and menu
 * actions and starts loading the interstitial. onResume starts playback once. The overridden
 * finish decides whether showAd runs, and showAd chains the countdown dialog, the ad and a final
 * finish.
 */
package muki.fans.ins.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import ads.CountdownAlertFragment
import ads.InterstitialAdManager
import ads.InterstitialListener
import app.analytics.Analytics
import app.player.menu.PlayerMenuActions
import com.video.player.NiceVideoPlayer
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.ui.model.PostEntity
import muki.fans.ins.ui.widget.TxVideoPlayerController

class VPlayerActivity : BaseActivity() {

    companion object {
        const val KEY_FILE_URL = "FILE_URL"
        const val KEY_CURRENT_POSITION = "CURRENT_POSITION"
        const val KEY_POST = "POST"
    }

    private var player: NiceVideoPlayer? = null
    var fileUrl: String? = null
    var postEntity: PostEntity? = null
    private var pendingPlay = false

    /**
     * Restores fileUrl and postEntity from a saved bundle and does nothing on null; it runs from
     * onCreate and again from onRestoreInstanceState.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            fileUrl = savedInstanceState.getString(KEY_FILE_URL)
            savedInstanceState.getInt(KEY_CURRENT_POSITION)
            postEntity = savedInstanceState.getParcelable(KEY_POST)
        }
    }

    /**
     * 隐藏系统栏
     */
    fun hideSystemUi() {
        val decorView = window.decorView
        // IMMERSIVE_STICKY lets a swipe show the bars for a moment without clearing these flags,
        // and the LAYOUT flags lay the content out as if the bars were hidden, so it does not move
        // when they appear.
        val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN   // hide status bar
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Every branch ends in super.finish, with a loaded exit ad once that ad is closed. The exit ad
     * is only attempted when the stored flag is absent and a network is connected, and an
     * exception from showAd still finishes.
     */
    override fun finish() {
        Analytics.instance.logEvent("ad_videoexit_come")
        if (MyApplication.instance.hasStoredFlag()) {
            Analytics.instance.logEvent("ad_videoexit_ad_close")
            super.finish()
        } else {
            Analytics.instance.logEvent("ad_videoexit_ad_open")
            val application: Context? = MyApplication.instance
            // A missing service and no active network both count as offline.
            val manager = application?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val hasNetWork = manager?.activeNetworkInfo?.isConnected ?: false
            if (hasNetWork) {
                Analytics.instance.logEvent("ad_videoexit_with_network")
                try {
                    // The player is hidden before the countdown and the ad appear, so the video
                    // surface is no longer shown behind them.
                    player?.visibility = View.GONE
                    Analytics.instance.logEvent("ad_videoexit_adshow")
                    showAd()
                } catch (e: Exception) {
                    super.finish()
                }
            } else {
                Analytics.instance.logEvent("ad_videoexit_with_no_network")
                super.finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature has to be requested before setContentView adds content, so this call
        // stays ahead of it.
        requestWindowFeature(Window
                .FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Whenever the fullscreen flag is cleared, for example when the system shows the bars,
        // they are hidden again; onWindowFocusChanged does the same when focus returns.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                hideSystemUi()
            }
        }
        hideSystemUi()
        setContentView(R.layout.mp_video_player_activity)
        restoreState(savedInstanceState)
        player = findViewById<View>(R.id.nice_video_player) as NiceVideoPlayer

        val intent = getIntent()
        // The extras are assigned without checks, so they replace whatever restoreState set, and
        // they set null when an extra is missing.
        if (intent != null) {
            fileUrl = intent.getStringExtra(KEY_FILE_URL)
            postEntity = intent.getParcelableExtra(KEY_POST)
        }

        // This calls the overridden finish, so even a launch without a URL or a post goes through
        // the exit-ad path; player is assigned before this return, so onPause and onDestroy find
        // it non-null.
        if (fileUrl == null || postEntity == null) {
            finish()
            return
        }

        // Playback waits for onResume. The flag is set only here, so only the first resume after
        // creation starts the player, and resumes after onPause's releasePlayer do not restart it
        // here.
        pendingPlay = true

        Analytics.instance.logEvent("downloaded_play_show")

        player!!.setPlayerType(NiceVideoPlayer.TYPE_NATIVE) // IJK or NATIVE
        player!!.setUp(fileUrl, null)
        val controller = TxVideoPlayerController(this)
        // TextUtils.isEmpty treats null as empty, so the copy tool is hidden both for a null post
        // text and for an empty one.
        if (TextUtils.isEmpty(postEntity?.copyText())) {
            controller.setToolCopyVisiable(false)
        }
        controller.setLenght(98000)
        player!!.setController(controller)
        player!!.setOnVideoPlayerListener(PlayerMenuActions(this))

        // Loading starts here so the ad may be ready by exit time; showAd checks isLoaded with the
        // same unit id string.
        InterstitialAdManager.instance.load("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        player!!.release()
    }

    override fun onPause() {
        super.onPause()
        player!!.pause()
        player!!.releasePlayer()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        restoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (pendingPlay) {
            pendingPlay = false
            player!!.start()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUi()
        }
    }

    fun showAd() {
        // Without a loaded ad the activity finishes at once. Otherwise the countdown dialog comes
        // first, the ad follows its dismissal, and closing the ad, or its failing to show, calls
        // finish again.
        if (InterstitialAdManager.instance.isLoaded("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")) {
            CountdownAlertFragment.show(this, DialogInterface.OnDismissListener {
                InterstitialAdManager.instance.show("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", this@VPlayerActivity, object : InterstitialListener {
                    override fun onAdLoaded() {

                    }

                    override fun onFailed() {
                        finish()
                    }

                    override fun onDismissed(byAction: Boolean) {
                        finish()
                    }

                    override fun onShown() {

                    }
                })
            })
        } else {
            super.finish()
        }
    }
}
