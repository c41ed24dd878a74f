/*
 * Starts the clipboard watcher service, copies text to the clipboard, then reads the notification
 * it posts under id 1 with no tag. A copied post link gives the detected title and a tap intent to
 * the main screen with jump location 1. Any other text gives the plain title. With quick download
 * mode off, no notification is posted at all.
 */
package muki.fans.ins.service

import android.app.Notification
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.ui.activity.MainNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasteboardServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val clipboard = app.getSystemService(ClipboardManager::class.java)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun copy(text: String): Notification? {
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
        // The shadow returns null when nothing was posted with this tag and id, which the second
        // test relies on.
        return notifications.getNotification(null, 1)
    }

    private fun title(notification: Notification?) =
        notification!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    @Test
    fun copiedPostLinkPostsDetectedNotificationOpeningHome_plainTextThePlainOne() {
        // this host (API 29+) starts the watcher itself, as MyApplication does below API 29
        Robolectric.buildService(PasteboardService::class.java).create()

        // The link sits among other words and carries a query string, so detection does not need
        // the whole clip to be a bare URL.
        val detected = copy("Look at this https://www.instagram.com/p/CAbCdEfGhIj/?utm_source=ig_web_copy_link")
        assertEquals(app.getString(R.string.notification_detected_title), title(detected))
        val opened = shadowOf(detected!!.contentIntent).savedIntent
        assertEquals(MainNavActivity::class.java.name, opened.component!!.className)
        // With a default of 0, a missing extra fails the check instead of passing by chance.
        assertEquals(1, opened.getIntExtra("jump_location", 0))

        assertEquals(app.getString(R.string.notification_title), title(copy("just some words")))
    }

    @Test
    fun nothingPostedWhenAutoPromoteIsOff() {
        // Turned off before the watcher is created and before anything is copied.
        MyApplication.getInstance().userPrefs.isQuickDownloadMode = false
        Robolectric.buildService(PasteboardService::class.java).create()
        assertNull(copy("https://www.instagram.com/p/CAbCdEfGhIj/"))
    }
}
