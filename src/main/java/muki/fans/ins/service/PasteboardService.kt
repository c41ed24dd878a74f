/*
 * Watches the clipboard while the service exists, registering the listener in onCreate and
 * removing that same field instance in onDestroy. On each change, unless the auto-promote setting
 * reads false, the text of the first clip item is cut to start at its first web address and
 * checked against PostExtractor, which chooses between the detected notification and the plain
 * one. isNotificationEnabled only feeds an analytics event here.
 */
package muki.fans.ins.service

import android.app.AppOpsManager
import android.app.NotificationManager
import android.app.Service
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.analytics.Analytics
import app.base.PostExtractor
import app.network.util.NotificationHelper
import muki.fans.ins.MyApplication
import java.lang.reflect.Field
import java.lang.reflect.Method

class PasteboardService : Service() {
    private var clipboardManager: ClipboardManager? = null
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboardManager!!.addPrimaryClipChangedListener(primaryClipListener)
    }

    private val primaryClipListener: ClipboardManager.OnPrimaryClipChangedListener =
        object : ClipboardManager.OnPrimaryClipChangedListener {
            override fun onPrimaryClipChanged() {
                Log.e("ClipboardManager", "onPrimaryClipChanged")
                // A failure while reading the settings is swallowed, so processing then goes on as
                // if auto-promote were on.
                try {
                    val application = MyApplication.instance
                    if (!application.settings.autoPromote)
                        return
                } catch (ignore: Exception) {
                }
                val clip = clipboardManager?.primaryClip
                // Only item 0 is read, and the result is null when there is no clip or its first
                // item has no text; in that case nothing further happens.
                var shareText = clip?.getItemAt(0)?.text?.toString()
                if (shareText != null) {
                     if (shareText.contains("http:")) {
                        shareText = shareText.substring(shareText.indexOf("http:"))
                    } else if (shareText.contains("https:")) {
                        shareText = shareText.substring(shareText.indexOf("https:"))
                    }

                    // The permission check only logs an event, and any failure inside it is
                    // ignored, so one of the notifications below is shown either way.
                    try {
                        if (!isNotificationEnabled(MyApplication.instance)) {
                            Analytics.instance.logEvent("auto_download_permisson_deny")
                        }
                    } catch (ignore: Exception) {
                    }

                    // A match on any one of the five checks gives the detected notification; all
                    // other text, including text with no address in it, gets the plain
                    // notification.
                    if (PostExtractor.INSTANCE.isIgtvUrl(shareText) || PostExtractor.INSTANCE.isHighlightUrl(shareText)
                        || PostExtractor.INSTANCE.hasProfileSource(shareText)
                        || PostExtractor.INSTANCE.isPostUrl(shareText) || PostExtractor.INSTANCE.isProfileUrl(shareText)
                    ) {
                        Analytics.instance.logEvent("auto_download_detect")
                        NotificationHelper.companion.showDetectedNotification(this@PasteboardService)
                    } else {
                        NotificationHelper.companion.showNotification(this@PasteboardService)
                    }
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        if (clipboardManager != null) {
            clipboardManager!!.removePrimaryClipChangedListener(primaryClipListener)
        }
    }

    companion object {
        /**
         * Returns false when the app's notification importance is none on API 26 and above, when
         * the hidden app-op check returns anything but allowed, or when any reflection step
         * throws.
         */
        fun isNotificationEnabled(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                if (notificationManager.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val pkg: String = context.applicationContext.packageName
            val uid: Int = context.applicationInfo.uid
            try {
                // checkOpNoThrow and OP_POST_NOTIFICATION are hidden APIs, so they are reached by reflection
                val appOpsClass: Class<*> = Class.forName(AppOpsManager::class.java.name)
                val checkOpNoThrowMethod: Method =
                    appOpsClass.getMethod(
                        "checkOpNoThrow", *arrayOf(
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java
                        )
                    )
                val opPostNotificationValue: Field = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
                // The field is static, so the argument passed to get is ignored and the op code
                // comes from the class itself.
                val value: Int = opPostNotificationValue.get(Int::class.java) as Int
                return (checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) as Int) == AppOpsManager.MODE_ALLOWED

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return false
        }
    }
}
