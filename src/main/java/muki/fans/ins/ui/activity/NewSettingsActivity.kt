/*
 * Runs the settings screen. Every row sends its click to one onClick, which picks the action by
 * view id. The actions toggle stored download flags, clear WebView cookies off the main thread,
 * switch the app language and restart the main activity, build a feedback email, open the privacy
 * page, show a rating dialog, or ask for storage permissions before the path listener runs.
 * onCreate must fill the preference and scheduler fields before any view reads them, and onResume
 * refreshes the path and language labels after other screens change them.
 */
package muki.fans.ins.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.ButterKnife

import com.anthonycr.grant.PermissionsManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.willy.ratingbar.FiveStarDialog

import app.analytics.Analytics
import app.di.module.AppComponent2
import app.prefs.AppPreferences
import app.ui.dialog.ButtonConfig
import app.common.core.ui.dialog.DialogHelper
import app.player.menu.RatingDialogListener
import app.player.menu.SettingsPathListener
import player.controls.ToastUtils
import app.network.util.DeviceUtils
import muki.fans.ins.util.LanUtils

import io.reactivex.Completable
import io.reactivex.Scheduler

import miku.fans.ins.report.R

import muki.fans.ins.MyApplication
import muki.fans.ins.constant.Constants

/**
 * Also serves as the click listener for every row and for the toolbar, so onClick can tell them
 * apart only by view id.
 */
class NewSettingsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set to this activity once view setup in onCreate is done.
     */
    var newSettingsActivity: NewSettingsActivity? = null

    lateinit var userPrefs: AppPreferences

    /**
     * Filled in onCreate from the component's prefs provider; every label, toggle and checkbox in
     * this class reads or writes through this field, so it cannot be used before onCreate.
     */
    internal lateinit var userPreferences: AppPreferences

    /**
     * The scheduler that the cookie-clearing work is subscribed on.
     */
    internal lateinit var databaseScheduler: Scheduler

    /**
     * The scheduler that the cookie-cleared toast is observed on.
     */
    internal lateinit var mainScheduler: Scheduler
    /**
     * Dependencies are read before setContentView because the view setup below reads
     * userPreferences; ButterKnife.bind must follow setContentView so the inflated views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder's result is cast to AppComponent2, so any other component type throws
        // ClassCastException here.
        val activityComponent = platform.common.ComponentHolder.from(this) as AppComponent2
        userPrefs = activityComponent.prefsProvider.get()
        userPreferences = activityComponent.prefsProvider.get()
        databaseScheduler = activityComponent.databaseSchedulerProvider.get()
        mainScheduler = activityComponent.mainSchedulerProvider.get()
        setContentView(R.layout.activity_new_setting)
        ButterKnife.bind(this)
        newSettingsActivity = this
        // The navigation button's click reaches onClick, where the View.NO_ID branch finishes the
        // activity.
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        toolbar!!.setNavigationOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.language_layout).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.storage_layout).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.quick_mode_layout).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clear_cookies_layout).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.rate_layout).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.feedback_layout).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.policy_layout).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cover_layout).setOnClickListener(this)
        // Also set in onResume, so a directory picked through SettingsPathListener shows when the
        // user comes back.
        val storageTextView = findViewById<TextView>(R.id.storage_tv2)
        storageTextView.text = userPreferences.downloadDirectory
        // Only the rows get click listeners; these boxes just mirror the stored flags, and onClick
        // flips them.
        val quickDownloadModeCheckBox: CheckBox? = findViewById(R.id.quick_mode_check)
        if (quickDownloadModeCheckBox != null) {
            quickDownloadModeCheckBox.isChecked = userPreferences.isQuickDownloadMode
        }
        val coverCheckBox: CheckBox? = findViewById(R.id.cover_check)
        if (coverCheckBox != null) {
            coverCheckBox.isChecked = userPreferences.downloadVideoCover
        }
        val versionTextView = findViewById<TextView>(R.id.version_tv2)
        versionTextView.text = "V1.07.20220222"
        Analytics.getInstance().logEvent("setting_show")
    }

    /**
     * Forwarding the result lets PermissionsManager call the SettingsPathListener passed in the
     * storage branch of onClick.
     */
    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Each read builds a new Completable, and nothing happens until it is subscribed. The work
     * then runs on the scheduler chosen by subscribeOn.
     */
    val clearCookiesCompletable: Completable
        get() = Completable.fromAction {
            val activity: NewSettingsActivity? = this@NewSettingsActivity
            if (activity == null) {
                throw RuntimeException("Activity was null in clearCookies")
            }
            val cookieManager = CookieManager.getInstance()
            // From Lollipop, removeAllCookies runs asynchronously and takes a null callback. Older
            // versions need CookieSyncManager created before the removal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeAllCookies(null)
            } else {
                CookieSyncManager.createInstance(activity)
                cookieManager.removeAllCookie()
            }
        }

    /**
     * A null view, or an id that no branch matches, does nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id != null) {
            when (id) {
                R.id.clear_cookies_layout -> {
                    Analytics.getInstance().logEvent("setting_clear_cookies_click")
                    // Only the Yes button does any work. The No button and cancel pass empty
                    // lambdas.
                    DialogHelper.showMessageDialog(this, R.string.title_clear_cookies, R.string.dialog_cookies,
                            positiveButton = ButtonConfig(textRes = R.string.action_yes) {
                                Analytics.getInstance().logEvent("setting_clear_cookies_OK")
                                // subscribeOn keeps the cookie removal off the main thread, and
                                // observeOn sends the completion toast back to the main scheduler.
                                clearCookiesCompletable
                                        .subscribeOn(databaseScheduler)
                                        .observeOn(mainScheduler)
                                        .subscribe { ToastUtils.makeText(this@NewSettingsActivity, R.string.message_cookies_cleared, Toast.LENGTH_SHORT).show() }
                            },
                            negativeButton = ButtonConfig(textRes = R.string.action_no) {},
                            onCancel = {})
                    // This event is logged as soon as the dialog is shown, before the user
                    // answers.
                    Analytics.getInstance().logEvent("setting_clear_cookies_show")
                }
                R.id.cover_layout -> {
                    // The box is flipped first and its new state is then stored. If the box was
                    // unchecked, it becomes checked, downloadVideoCover is set to true, and the
                    // "on" event is logged.
                    val coverCheckBox: CheckBox? = findViewById(R.id.cover_check)
                    if (coverCheckBox != null) {
                        coverCheckBox.isChecked = !coverCheckBox.isChecked
                    }
                    userPreferences.downloadVideoCover = coverCheckBox!!.isChecked
                    if (coverCheckBox.isChecked) {
                        Analytics.getInstance().logEvent("setting_download_cover_image_on_click")
                    } else {
                        Analytics.getInstance().logEvent("setting_download_cover_image_off_click")
                    }
                }
                R.id.feedback_layout -> {
                    // The network country ISO is added to the email body to identify the device's
                    // region.
                    val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                    val countryCode = telephonyManager.networkCountryIso

                    // The body ends with "Content:" so the user types the message after the device
                    // details.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "plain/text"
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(
                            "feedback@support.example"))
                    intent.putExtra(Intent.EXTRA_SUBJECT,
                            "(Downloader For INSTAGRAM)Feedback")
                    val builder = StringBuilder()
                    // Build.VERSION.SDK is the API level as a string, for example "30".
                    builder.append("App Version: ").append("V1.07.20220222").append("\n").append("Android Version: ").append(Build.VERSION.SDK).append("\n")
                            .append("Phone Model: ").append(Build.MODEL)
                            .append("\n").append("CountryCode:").append(countryCode)
                            .append("\n").append("Content:")
                    intent.putExtra(Intent.EXTRA_TEXT, builder.toString())
                    // If the named package cannot take the intent, startActivity throws
                    // ActivityNotFoundException, which the catch below handles.
                    try {
                        intent.setPackage("com.google.android.gm")
                        startActivity(intent)
                    } catch (e: Exception) {
                        // Gmail is missing: let the user pick any other mail app
                        intent.setPackage(null)
                        startActivity(Intent.createChooser(intent, ""))
                    }
                }
                R.id.language_layout -> {
                    Analytics.getInstance().logEvent("setting_language_click")

                    // oldIndex sets the dialog's first selection and is compared with the user's
                    // pick to decide whether a restart is needed.
                    val lanUtils = LanUtils.getInstance(MyApplication.instance)
                    val oldIndex = lanUtils.getLanguageIndex()
                    // This flag is shared between the selection callback and the dismiss listener
                    // below; it tells the dismiss listener whether a language change finished.
                    var saved = false
                    // The dialog is only built while the activity is not finishing.
                    if (!isFinishing()) {
                        val materialDialog = MaterialDialog(this@NewSettingsActivity, ModalDialog)
                        materialDialog
                            .title(R.string.setting_language_title)
                            .listItemsSingleChoice(R.array.language_options, initialSelection = oldIndex) { _, index, _ ->
                                val prefs = LanUtils.getInstance(MyApplication.instance).prefs
                                val editor = prefs.edit()

                                // The index is written before the comparison, so picking the
                                // current language still saves it.
                                editor.putInt("language_select", index)
                                editor.apply()
                                if (oldIndex != index) {
                                    try {
                                        // Index 0 takes the system locale MyApplication kept. Every
                                        // other index is looked up in Constants.LANGUAGE, and a
                                        // null entry skips both the locale change and the restart.
                                        if (index == 0) {
                                            LanUtils.updateLocale(MyApplication.instance, MyApplication.getLocale())
                                            LanUtils.setLocale(MyApplication.instance, MyApplication.getLocale())
                                            MainNavActivity.instance.reStart(MyApplication.instance)
                                        } else {
                                            // Constants.LANGUAGE is looked up by the dialog
                                            // position, so its order must match
                                            // R.array.language_options.
                                            val language = Constants.LANGUAGE[index]
                                            if (language != null) {
                                                LanUtils.updateLocale(MyApplication.instance, language)
                                                LanUtils.setLocale(MyApplication.instance, language)
                                                MainNavActivity.instance.reStart(MyApplication.instance)
                                            }
                                        }
                                        // Reached only when the locale change did not throw.
                                        saved = true
                                        Analytics.getInstance().logEvent("setting_language_select_click")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        // The positive button has no callback of its own, so the choice is handled
                        // only in the list callback.
                        materialDialog.positiveButton(R.string.setting_language_choose, null, null)
                        // If saved is false, the listener still restarts the main activity when
                        // oldIndex is at least zero. For example, with oldIndex 2 and a pick of 2,
                        // saved stays false and the app restarts on dismiss. A pick that threw in
                        // the try block also leaves saved false.
                        materialDialog.setOnDismissListener { dialog ->
                            if (saved) {
                                Analytics.getInstance().logEvent("setting_language_select_restart_ok")
                                dialog.dismiss()
                            } else {
                                if (oldIndex >= 0) {
                                    try {
                                        MainNavActivity.instance.reStart(MyApplication.instance)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                        materialDialog.show()
                        // The window exists once show() has been called, so the layout is set
                        // afterwards. With a screen width of 1080 and padding of 48, the width is
                        // 1080 − 96 = 984.
                        val window = materialDialog.window
                        val padding = MainNavActivity.instance.resources.getDimensionPixelSize(R.dimen.dialog_padding)
                        val width = DeviceUtils.getScreenWidth(MainNavActivity.instance) - 2 * padding
                        if (window != null) {
                            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    }
                }
                R.id.policy_layout -> {
                    Analytics.getInstance().logEvent("setting_privacy_click")
                    try {
                        // The catch covers a device that has no app able to view the URL.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example")))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.quick_mode_layout -> {
                    // Uses the same flip-then-store pattern as the cover row, but for
                    // isQuickDownloadMode.
                    val quickDownloadModeCheckBox: CheckBox? = findViewById(R.id.quick_mode_check)
                    if (quickDownloadModeCheckBox != null) {
                        quickDownloadModeCheckBox.isChecked = !quickDownloadModeCheckBox.isChecked
                    }
                    userPreferences.isQuickDownloadMode = quickDownloadModeCheckBox!!.isChecked
                    if (quickDownloadModeCheckBox.isChecked) {
                        Analytics.getInstance().logEvent("setting_auto_download_on_click")
                    } else {
                        Analytics.getInstance().logEvent("setting_auto_download_off_click")
                    }
                }
                R.id.rate_layout -> {
                    Analytics.getInstance().logEvent("setting_rate_us_click")
                    // The listener gets this activity, so it can call the public methods below.
                    FiveStarDialog(this).show(R.string.five_star_first, RatingDialogListener(this))
                }
                R.id.storage_layout -> {
                    Analytics.getInstance().logEvent("setting_download_location_click")
                    // Both storage permissions are requested together. When the system asks the
                    // user, the listener learns the result through onRequestPermissionsResult
                    // above.
                    PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            SettingsPathListener(this, this))
                }

                // the toolbar's navigation button has no id
                View.NO_ID -> finish()
                else -> return
            }
        }
    }

    /**
     * Any menu item, including the home arrow, closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    /**
     * The language label uses the stored index into language_options, so that index must stay
     * within the array's bounds.
     */
    public override fun onResume() {
        super.onResume()
        val storageTextView = findViewById<TextView>(R.id.storage_tv2)
        storageTextView.text = userPreferences.downloadDirectory
        val languageTextView = findViewById<TextView>(R.id.language_tv2)
        val languages = resources.getStringArray(R.array.language_options)
        languageTextView.text = languages[LanUtils.getInstance(MyApplication.instance).getLanguageIndex()]
    }

    /**
     * Opens the post in the Instagram app, then closes this screen.
     */
    fun openInstagramPage() {
        Analytics.getInstance().logEvent("setting_feedback_click")
        val pageUrl = "https://www.instagram.com/p/example_post/"
        var url = pageUrl
        try {
            // The query string is cut off, so "…/p/x/?a=1" becomes "…/p/x/". The fixed URL here
            // has no "?", so it stays the same.
            if (pageUrl.contains("?")) {
                url = pageUrl.substring(0, pageUrl.indexOf("?"))
            }
            val uri = Uri.parse(url)
            val instagramIntent = Intent(Intent.ACTION_VIEW, uri)
            // setClassName names one exact activity. If that app is not installed, startActivity
            // throws and the toast below is shown.
            instagramIntent.setClassName("com.instagram.android", "com.instagram.url.UrlHandlerActivity")
            instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(instagramIntent)
        } catch (e: Exception) {
            ToastUtils.makeText(this@NewSettingsActivity, R.string.no_instagram_installed, Toast.LENGTH_SHORT).show()
        }
        // The screen closes whether or not the page opened.
        finish()
    }

    /**
     * The Editable is captured once at inflation but stays live, so the submit callback reads
     * whatever the user has typed by then.
     */
    fun showFeedbackDialog() {
        // If the inflate returns null, no dialog is shown.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_feedback, null, false)
        var text: Editable? = null
        if (view != null) {
            val editText = view.findViewById<EditText>(R.id.text_input)
            if (editText != null) {
                text = editText.text
            }
        }
        if (view != null) DialogHelper.showCustomDialog(this, R.string.feedback, view, ButtonConfig(textRes = R.string.submit) {
                    // If the input field is missing, text stays null and text.toString() logs the
                    // string "null".
                    Analytics.getInstance().logEventWithParam("setting_rateus_feeback", "msg_", text.toString())
                    ToastUtils.makeText(this@NewSettingsActivity, R.string.feedback_toast, Toast.LENGTH_SHORT).show()
                }, ButtonConfig(textRes = com.willy.ratingbar.R.string.cancel) {}, {})
    }


}
