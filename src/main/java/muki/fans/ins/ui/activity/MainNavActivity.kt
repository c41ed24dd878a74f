/*
 * Runs the main screen, which hosts a home fragment and a download fragment in one frame. A bottom
 * navigation bar, a drawer, a toolbar and a selection bar move the user between these fragments.
 * The overflow menu opens Instagram, offers ad removal with a price dialog, enters select mode and
 * switches the list mode. Ads and paid-version promotions are shown only when a stored flag is
 * absent, remote config allows them, the network is up, and counters and timestamps in userPrefs
 * pass their thresholds. onCreate must set userPrefs before anything reads it. onResume posts a
 * delayed purchase check to the main-looper handler, and onDestroy removes it. The companion keeps
 * a static reference to the newest instance for code that has no activity at hand.
 */
package muki.fans.ins.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ads.AdBottomSheetDialog
import ads.CountdownAlertFragment
import ads.InterstitialAdManager
import ads.NativeAdListener
import ads.NativeAdManager
import app.analytics.Analytics
import app.analytics.RemoteConfigManager
import app.billing.BillingManager
import app.billing.BillingSetupListener
import app.billing.PriceDialog
import app.billing.PurchaseRestorer
import app.di.module.AppComponent2
import app.prefs.AppPreferences
import muki.fans.ins.rx.SubscriptionHub
import player.controls.ToastUtils
import app.player.menu.BottomTabSelectListener
import app.player.menu.DrawerItemSelectListener
import app.player.menu.MainDrawerToggle
import app.player.menu.MainNavCallback
import app.player.menu.SwitchButtonListener
import butterknife.ButterKnife
import com.anthonycr.grant.PermissionsManager
import com.Modzilla.dlg
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.willy.ratingbar.CommonDialog
import kotlinx.android.synthetic.main.activity_main.*
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.service.PasteboardService
import muki.fans.ins.ui.fragment.FragmentDownload
import muki.fans.ins.ui.fragment.FragmentHome
import muki.fans.ins.ui.widget.SwitchButton
import java.math.BigDecimal
import java.util.Locale
import platform.common.ComponentHolder

/**
 * Acts as the listener for both fragments and for its own toolbar clicks, so the fragments call
 * back into it to switch pages or open dialogs.
 */
class MainNavActivity : BaseActivity(), FragmentDownload.DownloadListener, FragmentHome.HomeActionListener, View.OnClickListener {
    /**
     * Restored by tag or created in onCreate; the navigation methods use the `!!` operator on them
     * and assume onCreate has run.
     */
    internal var fragmentHome: FragmentHome? = null
    internal var fragmentDownload: FragmentDownload? = null
    /**
     * The menu items are captured in onCreateOptionsMenu and stay null until the menu exists, so
     * every use goes through `?.`.
     */
    internal var switchMenu: MenuItem? = null
    internal var removeadMenu: MenuItem? = null
    internal var showSelectView: MenuItem? = null

    /**
     * Only read in onBackPressed; while it is false, the exit dialog may be shown in place of
     * leaving.
     */
    private var nativeAdShown: Boolean = false
    /**
     * Private preferences file named after the package, opened in onCreate.
     */
    private var prefs: SharedPreferences? = null
    /**
     * Built in onCreate, rebuilt on a remove-ad tap if it is null, and released in onDestroy when
     * it has a client.
     */
    private var billingManager: BillingManager? = null
    /**
     * Limits the delayed check in onResume to at most one promotion per activity instance.
     */
    private var billShown = false
    @JvmField
    var isBackToDownload: Boolean = false

    /**
     * Filled from the app component in onCreate; every later read of a setting goes through it, so
     * it must be assigned before the views are set up.
     */
    lateinit var userPrefs: AppPreferences

    /**
     * Minimum gap in milliseconds between two accepted clicks in isNotFastClick.
     */
    val DELAY = 1000

    /**
     * Bound to the main looper, so its messages and the delayed runnable posted in onResume run on
     * the UI thread.
     */
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Only messages whose `what` is 9 are handled; they log the event and ask the home
            // fragment to parse its URL.
            if (msg.what == 9) {
                Analytics.getInstance().logEvent("login_success")
                checkStoryUrl()
            }
        }
    }

    /**
     * Time in milliseconds of the last click that isNotFastClick accepted; 0 lets the first click
     * through.
     */
    var lastClickTime: Long = 0

    /**
     * The view lookup by id that the Java listeners call with ViewIds numbers.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /**
     * Flips between the normal toolbar and the selection bar.
     */
    override fun updateToolBar() {
        toggleSelectToolbar()
    }

    /**
     * From here on the static currentInstance points at the newest one, even before onCreate runs.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        currentInstance = this

    }

    override fun updateCheckTitleInit() {

    }

    override fun updateCheckTitle() {

    }

    /**
     * isPopUp only chooses which pair of analytics events is logged, popup or settings; the dialog
     * itself is the same in both cases.
     */
    fun showShareDialog(isPopUp: Boolean) {
        CommonDialog(this)
            .setTitleText(getString(R.string.share_app))
            .setSubTitleText(getString(R.string.share_friend_content))
            .setNegtive(getString(R.string.later))
            .setPositive(getString(R.string.share_now))
            .setSingle(false).setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                override fun onPositiveClick(dialog: Dialog?) {
                    dialog!!.dismiss()
                    Analytics.getInstance().logEvent("share_app_sharenow_click")
                    if (isPopUp)
                        Analytics.getInstance().logEvent("shareapp_popup_sharenow")
                    else
                        Analytics.getInstance().logEvent("shareapp_settings_sharenow")
                    val context: Context = this@MainNavActivity
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        val appName = context.resources.getString(R.string.app_name)
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName)
                        // The Play Store link carries a referrer parameter; %3D is the encoded '='
                        // so utm_source=user_share stays inside that one parameter value.
                        val shareUrl = "https://play.google.com/store/apps/details?id=" + context.packageName +
                                "&referrer=utm_source%3Duser_share"
                        // The string resource is formatted with the app name and the link as its
                        // two arguments.
                        val shareText = context.resources.getString(R.string.share_friend_tips, appName, shareUrl)
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                        context.startActivity(
                            Intent.createChooser(shareIntent, context.resources.getText(R.string.share_app))
                        )
                    } catch (e: Exception) {
                    }
                }

                override fun onNegtiveClick(dialog: Dialog?) {
                    dialog!!.dismiss()
                    Analytics.getInstance().logEvent("share_app_later_click")
                    if (isPopUp)
                        Analytics.getInstance().logEvent("shareapp_popup_later")
                    else
                        Analytics.getInstance().logEvent("shareapp_settings_later")
                }
            })!!
            .show()
        // Logged once the dialog is shown, whatever the user later taps.
        Analytics.getInstance().logEvent("share_app_show")
    }

    /**
     * Hides both fragments, each in its own transaction, and then shows the target in a third.
     * Commits run in order, so the show comes last. For example, switching to the download
     * fragment hides home and download and then shows download again.
     */
    private fun switchFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager

        fragmentHome?.let {
            fragmentManager
                .beginTransaction()
                .hide(it)
                .commit()
        }
        fragmentDownload?.let {
            fragmentManager
                .beginTransaction()
                .hide(it)
                .commit()
        }

        supportFragmentManager
            .beginTransaction()
            .show(fragment)
            .commit()
    }

    /**
     * The tag is not used; this only delegates to switchFragment.
     */
    fun selectFragment(fragment: Fragment, tag: String) {
        switchFragment(fragment)
    }

    fun gotoHowto() {
        // Selecting the item goes through the listener set in onCreate, and after that the home
        // fragment is asked for its how-to.
        bottom_navigation.selectedItemId = R.id.menu_home
        fragmentHome?.showHowTo()
    }

    /**
     * Assumes the first child of the bar is its menu view and that index names an existing tab.
     * The badge is inflated only when none is attached, so repeated calls leave a single badge.
     */
    private fun showBadgeView(index: Int) {
        val menuView = bottom_navigation.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(index) as BottomNavigationItemView
        if (itemView.findViewById<View>(R.id.badge_notification) == null) {
            LayoutInflater.from(this).inflate(R.layout.badge_view, itemView, true)
        }
    }

    /**
     * Does nothing when the tab has no badge.
     */
    fun removeBadgeView(index: Int) {
        val menuView = bottom_navigation.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(index) as BottomNavigationItemView
        val badge = itemView.findViewById<View>(R.id.badge_notification)
        if (badge != null) {
            itemView.removeView(badge)
        }
    }

    /**
     * If fragmentDownload is null, the `!!` throws and the catch ends the call with nothing
     * switched. The flag is set before the tab is selected. runOnUiThread runs the block at once
     * when already on the UI thread.
     */
    override fun backDownloadPage() {
        try {
            switchFragment(fragmentDownload!!)
            runOnUiThread {
                isBackToDownload = true
                bottom_navigation.selectedItemId = R.id.menu_download
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Same as backDownloadPage for the home fragment, without setting a flag.
     */
    override fun backHomePage() {
        try {
            switchFragment(fragmentHome!!)
            runOnUiThread {
                bottom_navigation.selectedItemId = R.id.menu_home
            }
        } catch (e: Exception) {

        }
    }

    fun gotoInstagram() {
        var url = "https://www.instagram.com/sample_profile"
        try {
            // Any query part, from the first '?' on, is cut off before parsing.
            if (url.contains("?")) {
                url = url.substring(0, url.indexOf("?"))
            }
            var uri: Uri = Uri.parse(url)
            val instagramIntent = Intent(Intent.ACTION_VIEW, uri)
            // The intent names Instagram's URL handler class directly, so startActivity throws
            // when that app is missing, and the catch shows the toast.
            instagramIntent.setClassName("com.instagram.android", "com.instagram.url.UrlHandlerActivity")
            instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(instagramIntent)
        } catch (e: Exception) {
            ToastUtils.makeText(
                this@MainNavActivity,
                R.string.no_instagram_installed, Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    fun checkStoryUrl() {
        // Returns quietly when the home fragment does not exist yet.
        fragmentHome?:return
        fragmentHome!!.parseEditedUrl()
    }

    fun gotoSettings() {
        try {
            startActivity(Intent(this, NewSettingsActivity::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dlg.mods(this)
        super.onCreate(savedInstanceState)
        try {
            // The try swallows a failed lookup, but userPrefs is lateinit, so the first later read
            // after such a failure throws.
            userPrefs = (ComponentHolder.from(this) as AppComponent2).prefsProvider.get()
        } catch (e: Exception) {

        }
        billingManager = BillingManager(this)
        setContentView(R.layout.activity_main)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setTitle(resources.getString(R.string.app_name))
        toolbar?.setTitleTextColor(Color.WHITE)

        ButterKnife.bind(this)

        prefs = getSharedPreferences(packageName, Context.MODE_PRIVATE)

        val fragmentManager = supportFragmentManager
        // Fragments are first looked up by tag. After the activity is recreated, the fragments the
        // FragmentManager restored are reused and no second copy is added.
        fragmentHome = fragmentManager.findFragmentByTag("HOME-FRAGMENT") as FragmentHome?
        fragmentDownload =
            fragmentManager.findFragmentByTag("DOWNLOAD-FRAGMENT") as FragmentDownload?

        if (fragmentHome == null) {
            fragmentHome = FragmentHome()
            fragmentManager
                .beginTransaction()
                .add(R.id.content_frame, fragmentHome!!, "HOME-FRAGMENT")
                .commit()
        }
        // The navigation callback is set again on every onCreate, because a restored fragment does
        // not carry it over.
        fragmentHome?.setNavListener(MainNavCallback(this))
        if (fragmentDownload == null) {
            fragmentDownload = FragmentDownload()
            fragmentManager
                .beginTransaction()
                .add(R.id.content_frame, fragmentDownload!!, "DOWNLOAD-FRAGMENT")
                .commit()
        }

        // Applies both adds now, so the fragments are attached before the tab selection and
        // setExternalUrl below work with them.
        fragmentManager.executePendingTransactions()
        // Raised here because the home tab is selected just below.
        mIsAutoGoHome = true

        bottom_navigation.setOnNavigationItemSelectedListener(BottomTabSelectListener(this))
        bottom_navigation?.setSelectedItemId(R.id.menu_home)
        val drawerToggle: ActionBarDrawerToggle = MainDrawerToggle(
            this, this, drawer_layout, toolbar,
            com.willy.ratingbar.R.string.ok, com.willy.ratingbar.R.string.cancel
        )
        drawer_layout.addDrawerListener(drawerToggle)
        // Aligns the drawer indicator with the drawer's current open or closed state.
        drawerToggle.syncState()

        toolbar.setNavigationIcon(R.drawable.icon_meanu)
        // A null tint list draws the drawer icons in their own colours and does not tint them.
        nav_view.setItemIconTintList(null)

        toolbar_back_img.setOnClickListener(this)
        toolbar_select_delete.setOnClickListener(this)
        toolbar_select_all_img.setOnClickListener(this)

        val headerView = nav_view.getHeaderView(0)
        // The cast throws if the header has no such view. The switch starts checked when themeMode
        // is 1.
        val switchButton = headerView?.findViewById<View>(R.id.dark_mode_checkbox) as SwitchButton
        switchButton.setChecked(userPrefs.themeMode == 1)
        switchButton.setShadowEffect(true)
        switchButton.setOnCheckedChangeListener(SwitchButtonListener(this))

        nav_view.setNavigationItemSelectedListener(DrawerItemSelectListener(this))
        if ("V1.07.20220222".contains('P', true)) {
            prefs?.let {
                try {
                    if (!it.getBoolean("first_open", false)) {
                        val appInfo = getPackageManager()
                            .getApplicationInfo(
                                getPackageName(),
                                PackageManager.GET_META_DATA
                            )
                        val bundle = Bundle()
                        val channel = appInfo.metaData.getString("channel")
                        bundle.putString("channel", channel)
                        Analytics.getInstance().logEvent("source_channel", bundle)
                        it.edit().putBoolean("first_open", true).apply()
                    }
                } catch (e: PackageManager.NameNotFoundException) {

                }
            }
        }
        // A URL shared into the app when it is launched is passed to the home fragment; a null or
        // empty extra is ignored.
        val url = intent?.getStringExtra(KEY_EXTRA_SHARE_URL)
        if (!TextUtils.isEmpty(url)) {
            fragmentHome?.setExternalUrl(url!!)
        }
        // Runs only when a billing client exists; PurchaseRestorer is handed to it, and any
        // exception from the call is dropped.
        billingManager?.let { manager ->
            manager.billingClient?.let { client ->
                try {
                    client.a(PurchaseRestorer(manager))
                } catch (e: Exception) {

                }
            }
        }

        // Preloads the native ad used by the exit dialog in onBackPressed, and only when the
        // stored flag is absent. The listener ignores both results; onDestroy removes the callback
        // under the same unit id.
        if (!MyApplication.getInstance().hasStoredFlag()) {
            NativeAdManager.getInstance().loadNativeAd("YOUR_NATIVE_AD_UNIT_ID_1", object : NativeAdListener {
                override fun onNativeAdLoaded(ad: NativeAd) {
                }

                override fun onAdFailed() {
                }
            })
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch.
        when (v?.id) {
            // Leaves select mode the same way onBackPressed does.
            R.id.toolbar_back_img -> {
                rl_select.setVisibility(View.INVISIBLE)
                toolbar.setVisibility(View.VISIBLE)
                fragmentDownload?.clearSelection()
            }
            R.id.toolbar_select_delete ->
                if (fragmentDownload?.getPostList()!!.isNotEmpty()) {
                    Analytics.getInstance()?.logEvent("editmode_delete", null)
                    fragmentDownload?.confirmDeletePostList()
                }
            R.id.toolbar_select_all_img ->
                if (fragmentDownload?.isSelectMode()!!) {
                    Analytics.getInstance()?.logEvent("editmode_select_all", null)
                    fragmentDownload?.toggleSelectAll()
                }
        }
    }

    /**
     * The restricted MenuBuilder API shows icons next to the overflow items, except when the
     * locale language is Urdu, Arabic or Persian ("ur", "ar", "fa"). The three items are kept so
     * that other methods can change them later.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        val locale = Locale.getDefault()
        val lang = locale.language
        if (!lang.equals("ur") && !lang.equals("ar") && !lang.equals("fa")) {
            if (menu is MenuBuilder) {
                menu.setOptionalIconsVisible(true)
            }
        }
        removeadMenu = menu.findItem(R.id.action_remove_ad)
        showSelectView = menu.findItem(R.id.show_select_view)
        switchMenu = menu.findItem(R.id.action_switch_mode)
        return true
    }

    /**
     * The billing manager is released only if it has a client. Subscriptions registered for this
     * instance are disposed, and the native ad callbacks under all three unit ids are removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingManager?.run {
            if (billingClient != null) {
                onDestroy()
            }
        }
        SubscriptionHub.companion.getInstance()?.disposeByClass(this)
        NativeAdManager.getInstance().callbacks.remove("YOUR_NATIVE_AD_UNIT_ID_1")
        NativeAdManager.getInstance().callbacks.remove("YOUR_NATIVE_AD_UNIT_ID_2")
        NativeAdManager.getInstance().callbacks.remove("YOUR_NATIVE_AD_UNIT_ID_3")
        // The delayed check posted in onResume must not run on the destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {//from auto download notification
            val fromWhere = intent.getIntExtra("jump_location", 0)
            // jump_location defaults to 0, so only an explicit 1 logs the notification click.
            if (fromWhere == 1) {
                Analytics.getInstance().logEvent("auto_download_notification_click")
            }
        }
        val url = intent?.getStringExtra(KEY_EXTRA_SHARE_URL)
        if (!TextUtils.isEmpty(url)) {
            fragmentHome?.setExternalUrl(url!!)
        }

        // Set again so a later home selection is treated as automatic, as it is after onCreate.
        mIsAutoGoHome = true

    }

    /**
     * Returns true for the four handled ids; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        var id = item.getItemId()

        if (id == R.id.action_goto_instagram) {
            Analytics.getInstance().logEvent("home_ig_click")
            try {
                val intent =
                    this@MainNavActivity.packageManager.getLaunchIntentForPackage("com.instagram.android")
                // With no launch intent, the Instagram web URL is sent to Instagram's handler
                // class; if that fails, the stack trace is printed and nothing is shown.
                if (intent == null) {
                    val webIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/"))
                    webIntent.setClassName("com.instagram.android", "com.instagram.url.UrlHandlerActivity")
                    webIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        startActivity(webIntent)
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }


                } else {
                    // Adding the launcher category makes the intent start the app as if from its
                    // icon.
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    try {
                        startActivity(intent)
                    } catch (ignored: ActivityNotFoundException) {
                        ToastUtils.makeText(
                            this@MainNavActivity,
                            R.string.no_instagram_installed, Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                }

            } catch (e: Exception) {
                ToastUtils.makeText(
                        this@MainNavActivity,
                        R.string.no_instagram_installed, Toast.LENGTH_SHORT
                ).show()
            }

        } else if (id == R.id.action_remove_ad) {

            removeadMenu?.setIcon(com.willy.ratingbar.R.drawable.icon_remove_ad)

            // These flags tie into the promotions in onResume. Tapping remove-ad after the first
            // promotion sets removeAdFirstShow, which blocks the first promotion from showing
            // again. Tapping it after the second clears removeAdSecondShow, which blocks the
            // second.
            if (userPrefs.removeAdPointshow1) {
                userPrefs.removeAdFirstShow = true
            }
            if (userPrefs.removeAdPointshow2) {
                userPrefs.removeAdSecondShow = false
            }

            val price = userPrefs.purchasePrice

            val manager = MyApplication.getInstance()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val isConnect = manager?.activeNetworkInfo
            // The price dialog is tried only when online, with a stored price, and not yet
            // purchased; otherwise the code falls through to the billing connect.
            if (isConnect != null && isConnect.isConnected && price.isNotEmpty() && !userPrefs.alreadyPurchased) {
                // The currency symbol either precedes the number or follows it
                val isFront = !java.lang.Character.isDigit(price[0])
                // When the symbol leads, digitIndex is the first digit; otherwise it is the last
                // digit. For "$1,99" the values are: isFront is true, digitIndex is 1, the
                // currency is "$", the number is "1.99" and oldPrice is "$3.98". For "1,99 €" the
                // values are: digitIndex is 3, the currency is " €", the number is "1.99" and
                // oldPrice is "3.98 €".
                var digitIndex = 0
                for (i in price.indices) {
                    if (java.lang.Character.isDigit(price[i])) {
                        if (isFront) {
                            digitIndex = i
                            break
                        }
                        digitIndex = i
                    }
                }
                try {
                    val priceCurrency: String
                    val priceNum: String
                    if (isFront) {
                        priceCurrency = price.substring(0, digitIndex)
                        priceNum = price.substring(digitIndex).replace(",", ".")
                    } else {
                        priceCurrency = price.substring(digitIndex + 1)
                        priceNum = price.substring(0, digitIndex + 1).replace(",", ".")
                    }
                    val newPrice = price.replace(",", ".")
                    // A price that still has more than one separator after the comma replacement,
                    // or that has no digits at all, makes BigDecimal throw. The catch swallows it,
                    // and the billing connect below runs instead.
                    val doubleMultiple = BigDecimal(priceNum).multiply(BigDecimal(2))
                    val newPriceNum = doubleMultiple.toString()
                    val oldPrice: String
                    oldPrice = if (isFront) {
                        priceCurrency + newPriceNum
                    } else {
                        newPriceNum + priceCurrency
                    }
                    PriceDialog(this).showPriceDialog(newPrice, oldPrice, false)
                    // Returning here skips the billing connect below.
                    return true
                } catch (e: Exception) {
                }

            }
            // When the dialog was not shown, a billing manager is made if needed and connected
            // with a null argument.
            if (billingManager == null) {
                billingManager = BillingManager(this)
            }
            billingManager?.connect(null)
        } else if (id == R.id.show_select_view) {
            Analytics.getInstance().logEvent("select_mode_click")
            // The adapter is refreshed before the bar is toggled into select mode.
            fragmentDownload?.refreshAdapter()
            toggleSelectToolbar()
        } else if (id == R.id.action_switch_mode) {
            // The mode is flipped and saved first, so the icon chosen next shows the new mode.
            userPrefs.listMode = !userPrefs.listMode
            item.setIcon(if (userPrefs.listMode) R.drawable.icon_switch_mode2 else R.drawable.icon_switch_mode)
            // Setting the adapter again drops the recycled rows, so every row is made for the new mode.
            fragmentDownload?.let { (it.getViewById(R.id.post_list) as RecyclerView?)?.adapter = it.adapter }
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * INVISIBLE hides a bar but keeps its layout space, so swapping the two bars does not shift
     * the content below.
     */
    fun toggleSelectToolbar() {
        if (toolbar.getVisibility() == View.VISIBLE) {
            rl_select.setVisibility(View.VISIBLE)
            toolbar.setVisibility(View.INVISIBLE)
        } else {
            rl_select.setVisibility(View.INVISIBLE)
            toolbar.setVisibility(View.VISIBLE)
        }
    }

    /**
     * A rejected click does not move lastClickTime. With the last accepted click at 10,000 ms, a
     * click at 10,800 gives 800, which is not over 1000, so it is rejected. A click at 11,001 is
     * accepted and becomes the new lastClickTime.
     */
    fun isNotFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > DELAY) {
            lastClickTime = currentTime
            return true
        }
        return false
    }

    override fun onBackPressed() {

        // Select mode is closed first, and that back press does nothing else.
        if (rl_select.getVisibility() == View.VISIBLE) {
            rl_select.setVisibility(View.INVISIBLE)
            toolbar.setVisibility(View.VISIBLE)
            fragmentDownload!!.clearSelection()
            return
        }
        Analytics.getInstance().logEvent("ad_appexit_come")
        // With the stored flag present, back exits at once without any exit ad.
        if (MyApplication.getInstance().hasStoredFlag()) {
            Analytics.getInstance().logEvent("ad_appexit_ad_close")
            return super.onBackPressed()
        }
        Analytics.getInstance().logEvent("ad_appexit_ad_open")
        val manager = MyApplication.getInstance()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val isConnect = manager?.activeNetworkInfo
        // The exit dialog takes the place of leaving only when online, not yet marked shown, and
        // the native ad from onCreate has loaded.
        if (isConnect != null && isConnect.isConnected) {
            if (!nativeAdShown) {
                if (NativeAdManager.getInstance().isLoaded("YOUR_NATIVE_AD_UNIT_ID_1")) {
                    Analytics.getInstance().logEvent("ad_appexit_with_network")
                    val dialog = AdBottomSheetDialog(this)
                    dialog.setContentView(R.layout.dialog_layout_exit)
                    dialog.show()
                    return
                }
            }
        }
        // Reached both when offline and when no ad could be shown; either way the activity then
        // goes back normally.
        Analytics.getInstance().logEvent("ad_appexit_with_no_network")
        super.onBackPressed()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 10 is the one used in onResume. An empty result is ignored; a refusal of the first
        // permission in that request finishes the activity.
        if (requestCode == 10 && grantResults.isNotEmpty()) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                finish()
            }
        }
    }

    override fun onResume() {
        // Storage permission is asked for on each resume while write access is missing. The try
        // also wraps super.onResume, so anything it throws is swallowed.
        try {
            super.onResume()
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 10
                )
            }
        } catch (e: Exception) {

        }

        Analytics.getInstance().logEvent("ad_clickdownload_onresume_come")
        // This block only logs events: it logs the attempt, then whether downloadFinishedStatus is
        // at least 2, then whether the network is up.
        if (!MyApplication.getInstance().hasStoredFlag() && !RemoteConfigManager.getBoolean("ban_downlaod_ad")) {
            if (userPrefs.downloadFinishedStatus >= 2) {
                Analytics.getInstance().logEvent("ad_clickdownload_onresume_meetrule")
                val manager = MyApplication.getInstance()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val isConnect = manager?.activeNetworkInfo
                if (isConnect != null && isConnect.isConnected) {
                    Analytics.getInstance().logEvent("ad_clickdownload_onresume_fetch")
                }
            }
        }

        // Runs 1800 ms later on the main looper. If onCreateOptionsMenu has not run by then,
        // removeadMenu is null and its visibility is left unchanged.
        handler.postDelayed(Runnable {
            if (userPrefs.alreadyPurchased) {
                removeadMenu?.setVisible(false)
            } else {
                removeadMenu?.setVisible(true)

                // The `!!` assumes billingManager is still set when the runnable runs; the setup
                // listener is handed to the client.
                billingManager?.billingClient?.a(BillingSetupListener(billingManager!!))


                val currentTime = System.currentTimeMillis()
                // The first promotion needs: nothing shown yet, removeAdFirstShow unset, a status
                // of at least 12, and at least 5 days since firstTime2 (5 × 24 × 3600 × 1000 =
                // 432,000,000 ms). Returning here keeps the second check from running in the same
                // pass.
                if (!billShown && !userPrefs.removeAdFirstShow && userPrefs.downloadFinishedStatus >= 12 && (currentTime
                                - userPrefs.firstTime2) >= 5 * 24 * 3600 * 1000L
                ) {
                    billShown = true
                    showAdFreePromote()
                    userPrefs.removeAdPointshow1 = true
                    return@Runnable
                }

                // The second promotion needs: removeAdSecondShow set, a status of at least 28, and
                // at least 10 days (864,000,000 ms) since firstTime2.
                if (!billShown && userPrefs.removeAdSecondShow && userPrefs.downloadFinishedStatus >= 28 &&
                    (currentTime - userPrefs.firstTime2) >= 10 * 24 * 3600 * 1000L
                ) {
                    billShown = true
                    showAdFreePromote()
                    userPrefs.removeAdPointshow2 = true
                }
            }
        }, 1800)
        try {
            // PasteboardService is started only below Android 10 (API 29); a failure to start it
            // is ignored.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                startService(
                    Intent(
                        MyApplication.getInstance(),
                        PasteboardService::class.java
                    )
                )
            }
        } catch (e: Exception) {
        }

    }

    /**
     * NEW_TASK together with CLEAR_TASK removes the current task's activities and starts a fresh
     * instance at the root.
     */
    fun reStart(context: Context) {
        val intent = Intent(context, MainNavActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    override fun shareApps() {
        showShareDialog(true)
        Analytics.getInstance().logEvent("shareapp_popup_show")
    }

    override fun showBillDialog() {
        showAdFreePromote()
    }

    /**
     * Gated in order by: the remote config flag, the stored flag, the network, a status of at
     * least 2, and at least 45 minutes (2,700,000 ms) since the last interstitial. A countdown
     * dialog comes first, and the interstitial is shown when it is dismissed. The timestamp is
     * updated whenever the rule is met, even when no ad was loaded at that moment.
     */
    fun showInterstitial(from: Int) {

        Analytics.getInstance().logEvent("ad_tab_come")
        if (RemoteConfigManager.getBoolean("ban_downlaod_ad")) {
            return
        }
        if (MyApplication.getInstance().hasStoredFlag()) {
            return
        }
        if (RemoteConfigManager.getBoolean("ban_downlaod_ad")) {
            Analytics.getInstance().logEvent("ad_tabad_close")
            return
        }
        Analytics.getInstance().logEvent("ad_tab_ad_open")
        val manager = MyApplication.getInstance()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val isConnect = manager?.activeNetworkInfo
        if (isConnect != null && isConnect.isConnected) {
            Analytics.getInstance().logEvent("ad_tab_with_network")
            val lastDownloadInterTs =
                userPrefs.downloadIntersTime
            if ((userPrefs.downloadFinishedStatus) >= 2 && System.currentTimeMillis() - lastDownloadInterTs >= 45 * 60 * 1000) {
                Analytics.getInstance().logEvent("ad_tab_meetrule")
                InterstitialAdManager.getInstance()
                    .load("YOUR_INTERSTITIAL_AD_UNIT_ID", null)
                if (InterstitialAdManager.getInstance()
                        .isLoaded("YOUR_INTERSTITIAL_AD_UNIT_ID")
                ) {
                    CountdownAlertFragment.show(
                        this@MainNavActivity,
                        DialogInterface.OnDismissListener {
                            InterstitialAdManager.getInstance().show(
                                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                                this@MainNavActivity,
                                null
                            )
                        })
                }
                userPrefs.downloadIntersTime = System.currentTimeMillis()
            }

        } else {
            Analytics.getInstance().logEvent("ad_tab_with_no_network")
        }
    }

    /**
     * Uses the same price split and doubling as the remove-ad menu item. Offline, with an empty
     * price, after a purchase, or on a parse failure, it shows nothing and logs nothing.
     */
    fun showAdFreePromote() {
        val price = userPrefs.purchasePrice
        val manager = MyApplication.getInstance()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var networkInfo: NetworkInfo? = null
        if (null != manager)
            networkInfo = manager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected && !price.isEmpty()) {
            if (!userPrefs.alreadyPurchased) {
                // The currency symbol either precedes the number or follows it
                val isFront = !java.lang.Character.isDigit(price[0])
                var digitIndex = 0
                for (i in 0 until price.length) {
                    if (java.lang.Character.isDigit(price.get(i))) {
                        if (isFront) {
                            digitIndex = i
                            break
                        }
                        digitIndex = i
                    }
                }
                try {
                    val priceCurrency: String
                    val priceNum: String
                    if (isFront) {
                        priceCurrency = price.substring(0, digitIndex)
                        priceNum = price.substring(digitIndex).replace(",", ".")
                    } else {
                        priceCurrency = price.substring(digitIndex + 1)
                        priceNum = price.substring(0, digitIndex + 1).replace(",", ".")
                    }
                    val newPrice = price.replace(",", ".")
                    val doubleMultiple = BigDecimal(priceNum).multiply(BigDecimal(2))
                    val newPriceNum = doubleMultiple.toString()
                    val oldPrice: String
                    oldPrice = if (isFront) {
                        priceCurrency + newPriceNum
                    } else {
                        newPriceNum + priceCurrency
                    }
                    PriceDialog(this).showPriceDialog(newPrice, oldPrice, true)
                    Analytics.getInstance().logEvent("adfree_windows_promote_show")
                } catch (e: Exception) {
                }
            }
        }
    }

    companion object {
        const val COME_HOME = 0
        const val COME_DOWNLOAD = 1
        const val COME_HOME_EXTRA = 2
        const val COME_COPYTO = 3
        const val COME_SHARE = 4

        /**
         * Read from the intent in both onCreate and onNewIntent.
         */
        const val KEY_EXTRA_SHARE_URL = "EXTRA-SHARE-URL"

        /**
         * Set in attachBaseContext and not cleared by onDestroy. Reading it before any instance
         * has attached throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var currentInstance: MainNavActivity

        /**
         * Set to true in onCreate and onNewIntent; getSkipHomeAd exposes it.
         */
        @JvmStatic
        var mIsAutoGoHome = false

        /**
         * getInstance, getCurrentActivity and instance all return the same currentInstance.
         */
        @JvmStatic
        fun getInstance(): MainNavActivity = currentInstance

        @JvmStatic
        fun getCurrentActivity(): MainNavActivity = currentInstance

        val instance: MainNavActivity
            @JvmName("instance") get() = currentInstance

        /**
         * Set before the app itself selects the home tab, so that selection shows no tab ad.
         */
        @JvmStatic
        fun getSkipHomeAd(): Boolean = mIsAutoGoHome

        @JvmStatic
        var selectMode = false
    }

    interface NavCallback

}
