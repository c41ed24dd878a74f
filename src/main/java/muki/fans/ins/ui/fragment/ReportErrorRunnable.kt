/*
 * Turns an integer result code into feedback on a FragmentHome, working only through the
 * fragment's accessors, its cached views and its conflict-pending and skip-resume flags. Most
 * codes log the text of url_edit to analytics and show a toast. Code 12 first re-runs extraction
 * once, then shows a retry dialog. Codes 11, 14, 15 and 19 build a login dialog. run touches views
 * and dialogs, so it must execute on the main thread, and codes the when does not list do nothing.
 */
package muki.fans.ins.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.res.ViewIds
import app.analytics.Analytics
import app.base.PostExtractor
import app.ui.dialog.BackKeyDismissListener
import app.ui.dialog.ButtonConfig
import app.common.core.ui.dialog.DialogHelper
import app.ui.dialog.DismissClickListener
import player.controls.ToastUtils
import app.network.util.DeviceUtils
import miku.fans.ins.report.R
import muki.fans.ins.ui.activity.MainNavActivity
import muki.fans.ins.ui.model.PostEntity

// Reacts to a result code of the post lookup with a toast, the retry dialog or the login dialog.
internal class ReportErrorRunnable(private val home: FragmentHome, private val code: Int) : Runnable {
    override fun run() {
        when (code) {
            // Each toast is skipped when the fragment has no activity, but the logging, the red
            // text and the guide check still run.
            0 -> {
                val lifecycleActivity = home.getLifecycleActivity()
                if (lifecycleActivity != null) {
                    ToastUtils.makeText(lifecycleActivity, R.string.unknown_resource, Toast.LENGTH_SHORT).show()
                }
                if (home.findCachedViewById(ViewIds.url_edit) != null) {
                    val url = (home.findCachedViewById(ViewIds.url_edit) as EditText?)?.text.toString()
                    Analytics.getInstance().logEventWithParam("check_url", "result", "unknown_resource_" + url)
                }
                if (home.findCachedViewById(ViewIds.url_edit) != null) {
                    (home.findCachedViewById(ViewIds.url_edit) as EditText?)?.setTextColor(Color.RED)
                }
                // The download guide appears only when the list adapter has no items, so results
                // already listed stay visible.
                if (home.getListAdapter().itemCount == 0) {
                    home.showDownloadGuide()
                }
            }
            10 -> {
                val lifecycleActivity = home.getLifecycleActivity()
                if (lifecycleActivity != null) {
                    ToastUtils.makeText(lifecycleActivity, R.string.network_error, Toast.LENGTH_SHORT).show()
                }
            }
            12 -> {
                // On the first code 12 with a non-empty URL, this re-submits the same URL to
                // PostExtractor and returns. The pending flag set here makes the next code 12 skip
                // this branch and reach the failure dialog.
                if (!home.isConflictPending() && !TextUtils.isEmpty((home.findCachedViewById(ViewIds.url_edit) as EditText?)?.text.toString())) {
                    val urlEdit = home.findCachedViewById(ViewIds.url_edit) as EditText?
                    PostExtractor.INSTANCE.extractPost(urlEdit?.text.toString())
                    home.setConflictPending(true)
                    return
                }
                // On the second failure the copy, open, repost and share tools and the progress
                // bar are hidden before the confirm dialog appears.
                home.findCachedViewById(ViewIds.tool_copy)?.visibility = View.GONE
                home.findCachedViewById(ViewIds.tool_open_in_instagram)?.visibility = View.GONE
                home.findCachedViewById(ViewIds.tool_repost)?.visibility = View.GONE
                home.findCachedViewById(ViewIds.tool_share)?.visibility = View.GONE
                home.findCachedViewById(ViewIds.progress_bar)?.visibility = View.GONE
                // Exceptions from showConfirm, such as a missing activity for requireActivity, are
                // swallowed. The two analytics events below still run whether or not the dialog
                // appeared.
                try {
                    DialogHelper.showConfirm(home.requireActivity(),
                                            R.string.download_failure,
                                            null,
                                            ButtonConfig(textRes = R.string.retry, onClick = {
                                                Analytics.getInstance().logEvent("home_retry_click")
                                                home.showAdaptivePost()
                                            }),
                                            ButtonConfig(textRes = com.willy.ratingbar.R.string.cancel, onClick = {
                                                if (!home.isPremiumUser()) {
                                                    // On cancel, the banner is hidden only for users who
                                                    // are not premium. The guide then appears if the
                                                    // list is empty, as in code 0.
                                                    home.findCachedViewById(ViewIds.post_container_banner)?.visibility = View.GONE
                                                }
                                                if (home.getListAdapter().itemCount == 0) {
                                                    home.showDownloadGuide()
                                                }
                                            }), {})
                } catch (ignored: Exception) {
                }
                Analytics.getInstance().logEvent("home_retry_show")
                Analytics.getInstance().logEventWithParam("home_retry_url", "url_", "" + (home.findCachedViewById(ViewIds.url_edit) as EditText?)?.text.toString())
            }
            // Private post or story link: offers a login
            11, 14, 15, 19 -> {
                // isLoginUrl is true only for codes 15 and 19. For example, code 19 gives true and
                // code 11 gives false. It is captured by the positive button and passed to
                // openLoginPage.
                var isLoginUrl = code == 19
                isLoginUrl = isLoginUrl or (code == 15)
                val url = (home.findCachedViewById(ViewIds.url_edit) as EditText?)?.text.toString()
                // The response code in this event comes from a newly constructed PostEntity, not
                // from the lookup that produced this code. The same holds for codes 16, 17 and 18.
                Analytics.getInstance().logEventWithParam("check_url", "result", "private postEntity_" + PostEntity().responseCode + "_" + url)
                // URL state is reset before the canShowDialog check, so it is reset even when no
                // dialog is shown.
                FragmentHome.resetUrlState(home)
                if (!home.canShowDialog()) {
                    return
                }
                val lifecycleActivity = home.getLifecycleActivity()
                if (lifecycleActivity != null) {
                    // The dialog is declared before the listeners so that each click lambda can
                    // check that it exists and is still showing. Taps after dismissal then skip
                    // the guarded work.
                    var loginDialog: Dialog? = null
                    val loginView = LayoutInflater.from(home.getLifecycleActivity()).inflate(R.layout.common_dialog_login_layout,
                                                                                           null,
                                                                                           false)
                    val whyLogin = loginView.findViewById<TextView>(R.id.tv_why_login)
                    val privacy = loginView.findViewById<TextView>(R.id.tv_privacy)
                    val positive = loginView.findViewById<TextView>(R.id.positive)
                    whyLogin.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    privacy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    loginDialog = AlertDialog.Builder(lifecycleActivity).setView(loginView).create()
                    // The reason dialog is built on the current top activity, not on this
                    // fragment's activity, and only if that activity is not finishing.
                    whyLogin.setOnClickListener {
                        if (loginDialog != null && loginDialog!!.isShowing) {
                            val topActivity = MainNavActivity.getCurrentActivity()!!
                            if (!topActivity.isFinishing) {
                                val reasonView = LayoutInflater.from(topActivity).inflate(R.layout.dialog_login_reason, null, false)
                                val closeButton = reasonView.findViewById<ImageView>(R.id.btn_close)
                                val reasonDialog = AlertDialog.Builder(topActivity).setView(reasonView).create()
                                closeButton.setOnClickListener(DismissClickListener(reasonDialog))
                                // The reason dialog closes only through its close button or the
                                // back key listener, never by an outside touch.
                                reasonDialog.setCanceledOnTouchOutside(false)
                                reasonDialog.setOnKeyListener(BackKeyDismissListener.instance)
                                reasonDialog.show()
                                try {
                                    val window = reasonDialog.window
                                    window?.setBackgroundDrawableResource(R.drawable.shape_round_14_white)
                                    val dimensionPixelSize = topActivity.resources.getDimensionPixelSize(R.dimen.size_48dp)
                                    val screenWidth = DeviceUtils.getScreenWidth(topActivity)
                                    // Width is the screen width minus twice size_48dp. For
                                    // example, a 1080 px screen with a 144 px dimension gives 1080
                                    // − 288 = 792 px, with wrap-content height. Styling failures
                                    // are ignored.
                                    reasonDialog.window?.setLayout(screenWidth - dimensionPixelSize * 2, WindowManager.LayoutParams.WRAP_CONTENT)
                                } catch (ignored: Exception) {
                                }
                            }
                            // This is set only when the login dialog is showing. The privacy and
                            // positive handlers instead set skip-resume unconditionally.
                            home.setSkipResume(true)
                        }
                    }
                    privacy.setOnClickListener {
                        if (loginDialog != null && loginDialog!!.isShowing) {
                            Analytics.getInstance().logEvent("login_privacy_click")
                            try {
                                // ACTION_VIEW hands the page to an external app. If no app can
                                // handle it, the exception is printed and the dialog stays open.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example"))
                                home.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        home.setSkipResume(true)
                    }

                    positive.setOnClickListener {
                        if (loginDialog != null && loginDialog!!.isShowing) {
                            loginDialog!!.dismiss()
                            try {
                                // Dismisses the login dialog first, then calls showMessageRes(-1)
                                // before the login page is opened.
                                home.showMessageRes(-1)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    // On API 21 and later, all WebView cookies are cleared
                                    // asynchronously and the login page opens in the callback. It
                                    // opens only if a current activity still exists and is not
                                    // finishing, and the callback's boolean result is ignored.
                                    CookieManager.getInstance().removeAllCookies { aBoolean ->
                                        val activity = MainNavActivity.getCurrentActivity()
                                        if (activity != null && !activity.isFinishing) {
                                            FragmentHome.openLoginPage(home, isLoginUrl)
                                        }
                                    }
                                } else {
                                    // Below API 21 there is no callback version of the cookie
                                    // call, so the login page opens at once under the same
                                    // activity check.
                                    val activity = MainNavActivity.getCurrentActivity()
                                    if (activity != null && !activity.isFinishing) {
                                        FragmentHome.openLoginPage(home, isLoginUrl)
                                    }
                                }
                            } catch (ignored: Exception) {
                            }

                        }
                        home.setSkipResume(true)
                    }
                    // Outside touches cannot cancel the login dialog. It closes only through the
                    // positive button or the back key's default handling.
                    loginDialog?.setCanceledOnTouchOutside(false)
                    loginDialog?.show()
                    try {
                        loginDialog?.window?.setBackgroundDrawableResource(com.willy.ratingbar.R.drawable.dialog_bg)
                        val dimensionPixelSize = lifecycleActivity.resources.getDimensionPixelSize(R.dimen.size_48dp)
                        val screenWidth = DeviceUtils.getScreenWidth(lifecycleActivity)
                        // The same width formula as the reason dialog, based on the fragment's
                        // activity. Any failure while styling the window is swallowed.
                        loginDialog?.window?.setLayout(screenWidth - dimensionPixelSize * 2, WindowManager.LayoutParams.WRAP_CONTENT)
                    } catch (ignored: Exception) {
                    }
                    // The skip-resume flag is set as soon as the dialog shows, whichever button is
                    // pressed later.
                    home.setSkipResume(true)
                    // Codes 15 and 19 log story_link_show in addition to private_link_show, which
                    // is logged for all four codes.
                    if (code == 19 || code == 15) {
                        Analytics.getInstance().logEvent("story_link_show")
                    }
                    Analytics.getInstance().logEvent("private_link_show")
                }
            }
            // Codes 16, 17 and 18 follow one pattern: read the URL, log it with a code-specific
            // label, show a toast, then reset URL state. The URL is read before resetUrlState
            // runs.
            16 -> {
                val url = (home.findCachedViewById(ViewIds.url_edit) as EditText?)?.text.toString()
                Analytics.getInstance().logEventWithParam("check_url", "result", "user_profile_" + PostEntity().responseCode + "_" + url)
                val lifecycleActivity = home.getLifecycleActivity()
                if (lifecycleActivity != null) {
                    ToastUtils.makeText(lifecycleActivity, R.string.profile_page, Toast.LENGTH_SHORT).show()
                }
                FragmentHome.resetUrlState(home)
            }
            // Same steps as code 16, with the no_resource label and the ins_error toast.
            17 -> {
                val url = (home.findCachedViewById(ViewIds.url_edit) as EditText?)?.text.toString()
                Analytics.getInstance().logEventWithParam("check_url", "result", "no_resource_" + PostEntity().responseCode + "_" + url)
                val lifecycleActivity = home.getLifecycleActivity()
                if (lifecycleActivity != null) {
                    ToastUtils.makeText(lifecycleActivity, R.string.ins_error, Toast.LENGTH_SHORT).show()
                }
                FragmentHome.resetUrlState(home)
            }
            // Same steps as code 16, with the wrong_url label and the link_not_have_resource
            // toast.
            18 -> {
                val url = (home.findCachedViewById(ViewIds.url_edit) as EditText?)?.text.toString()
                Analytics.getInstance().logEventWithParam("check_url", "result", "wrong_url_" + PostEntity().responseCode + "_" + url)
                val lifecycleActivity = home.getLifecycleActivity()
                if (lifecycleActivity != null) {
                    ToastUtils.makeText(lifecycleActivity, R.string.link_not_have_resource, Toast.LENGTH_SHORT).show()
                }
                FragmentHome.resetUrlState(home)
            }
        }
    }

}
