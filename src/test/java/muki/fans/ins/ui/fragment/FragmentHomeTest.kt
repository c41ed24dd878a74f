/*
 * Robolectric tests that drive MainNavActivity's Home tab from end to end. A link reaches the app
 * by being typed into url_edit and clicking download_button, through a share intent, through a
 * copied-link notification, or through a direct presenter call. Each test then polls the post
 * repository until a record appears and checks its status, its files and the screen. Downloads
 * finish on worker threads, so results are only seen through waitUntil, which keeps idling the
 * main looper while storedPosts reads the repository again on every poll. Every test starts
 * SiteServer and registers disk stats first, and it stops the server and clears cookies last.
 */
package muki.fans.ins.ui.fragment

import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ads.InterstitialAdManager
import app.download.PostDownloader
import app.network.util.NotificationHelper
import app.di.module.AppComponent2
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.schedulers.Schedulers
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.ui.activity.LoginActivity
import muki.fans.ins.ui.activity.MainNavActivity
import muki.fans.ins.ui.activity.PostActivity
import muki.fans.ins.ui.model.PostEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import site.SiteServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FragmentHomeTest {

    @Before
    fun setUp() {
        // Started before any activity is launched and stopped in tearDown, so each test gets its
        // own run of it.
        SiteServer.start()
        // room on the disk for the downloads
        ShadowStatFs.registerStats("/", 100000, 100000, 100000)
    }

    @After
    fun tearDown() {
        SiteServer.stop()
        // The story test leaves session cookies in CookieManager, and clearing them keeps the next
        // test from starting logged in. The null callback means nothing waits on the removal.
        CookieManager.getInstance().removeAllCookies(null)
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so
     * fragmentHome and its views exist when this returns. A null intent gives the default launch
     * intent.
     */
    private fun launch(intent: Intent? = null): MainNavActivity =
        Robolectric.buildActivity(MainNavActivity::class.java, intent).setup().get()

    /**
     * blockingFirst takes only the first emission, so each call is a fresh snapshot and a poll in
     * waitUntil sees records added since the last one.
     */
    private fun storedPosts(): List<PostEntity> =
        (MyApplication.getAppComponent() as AppComponent2).postRepositoryProvider.get().posts
            .subscribeOn(Schedulers.io()).blockingFirst()

    // Runs the main looper while the download's worker threads go on.
    private fun waitUntil(done: () -> Boolean) {
        // The deadline is 20 s; a pass that starts after it fails with "timed out" rather than
        // hanging the run.
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Idling runs the callbacks the workers posted to the main thread, such as UI updates,
            // and the sleep gives those workers time to progress between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun download(activity: MainNavActivity, url: String) {
        // The !! throws unless the Home fragment and its view exist, which holds once launch has
        // returned.
        val home = activity.fragmentHome!!
        (home.view!!.findViewById<EditText>(R.id.url_edit)).setText(url)
        // This only starts the download, so callers wait for its result themselves.
        home.view!!.findViewById<View>(R.id.download_button).performClick()
    }

    private fun assertSaved(post: PostEntity, files: Int) {
        // This is the same status 3 that the tests poll for before reading files.
        assertEquals(3, post.status)
        assertEquals(files, post.filePaths.size)
        // A missing file has length 0, so it fails here too, with its path as the message.
        for (path in post.filePaths) assertTrue(path, File(path).length() > 0)
    }

    @Test
    fun aPastedPostLinkEndsWithItsFilesSavedAndStored() {
        val activity = launch()
        download(activity, "https://www.instagram.com/p/CTrip0002/?utm_source=ig_web_copy_link")

        waitUntil { storedPosts().isNotEmpty() }
        val post = storedPosts().single()
        // The utm_source query is gone, and the stored url keeps only the path up to its trailing
        // slash.
        assertEquals("https://www.instagram.com/p/CTrip0002/", post.url)
        assertSaved(post, 3)
        // A finished download leaves downloadFinishedStatus at 1, whereas the quick-mode-off test
        // sets 2 by hand.
        assertEquals(1, activity.userPrefs.downloadFinishedStatus)
        // the post is shown on the Home tab, and its tools act on it
        val home = activity.fragmentHome!!.view!!
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.post_container_banner).visibility)
        home.findViewById<View>(R.id.tool_copy).performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // The copy tool puts exactly the stored caption on the clipboard.
        assertEquals(post.caption, clipboard.primaryClip!!.getItemAt(0).text.toString())
        home.findViewById<View>(R.id.post_image_banner).performClick()
        assertEquals(PostActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSecondLinkIsTakenOnceTheFirstIsSaved() {
        val activity = launch()
        download(activity, "https://www.instagram.com/p/CSun0001/")
        waitUntil { storedPosts().any { it.status == 3 } }
        // This link is typed only after the first one is saved, and the wait counts two saved
        // records, so the two downloads never overlap.
        download(activity, "https://www.instagram.com/p/CClip0003/")
        waitUntil { storedPosts().count { it.status == 3 } == 2 }

        // with the cover setting on, a single-media post without a cover url is saved too
        activity.userPrefs.downloadVideoCover = true
        // displayUrl is cleared on the record handed to downloadPost, which is how the no-cover
        // case is reached.
        val noCover = storedPosts().first { it.id == "CSun0001" }.apply { displayUrl = null }
        (activity.fragmentHome!!.getPresenter() as PostDownloader).downloadPost(noCover)
        // without a cover url the file keeps the name the link gives it
        waitUntil { storedPosts().any { it.id == "CSun0001" && File(it.filePaths[0]).name.startsWith("CSun0001") } }
        assertSaved(storedPosts().first { it.id == "CSun0001" }, 1)
    }

    @Test
    fun aStoredPostIsDownloadedAgainFromItsRecord() {
        val activity = launch()
        download(activity, "https://www.instagram.com/p/CSun0001/")
        waitUntil { storedPosts().any { it.status == 3 } }
        // a record whose page the site no longer has
        val gone = "https://www.instagram.com/p/Gone0001/"
        // The record comes from the first download, so it keeps that post's other fields while
        // url, status and imageFileList are reset.
        val record = storedPosts().single().apply { url = gone; status = 0; imageFileList.clear() }
        (MyApplication.getAppComponent() as AppComponent2).postRepositoryProvider.get().insertPost(record)
            .subscribeOn(Schedulers.io()).blockingGet()

        // The ?igsh=x query must be dropped for the link to match the record's url.
        download(activity, "$gone?igsh=x")
        // The wait accepts either outcome, so a failure shows up as a toast rather than as a
        // timeout.
        waitUntil { ShadowToast.getTextOfLatestToast() != null || storedPosts().any { it.url == gone && it.status == 3 } }
        // No toast means the error path was not taken.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertSaved(storedPosts().first { it.url == gone }, 1)
    }

    @Test
    fun aStoryLinkAsksForLoginAndDownloadsOnceLoggedIn() {
        val activity = launch()
        // A story link needs a login, so the first result is a dialog, not a record.
        download(activity, "https://www.instagram.com/stories/alice/3002/")

        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.positive).performClick()
        // The idle lets the click start LoginActivity before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("is_story", false))
        assertTrue(storedPosts().isEmpty())

        // the login page leaves the session cookies and reports back with message 9
        for (cookie in listOf("sessionid=s1", "ds_user_id=1001", "csrftoken=tok")) {
            // The cookies are set before message 9 so the resumed download finds a session for the
            // instagram.com domain.
            CookieManager.getInstance().setCookie("https://www.instagram.com", cookie)
        }
        // The message goes to the activity's handler, and the download then continues without a
        // second click.
        activity.handler.sendEmptyMessage(9)
        waitUntil { storedPosts().isNotEmpty() }
        assertSaved(storedPosts().single(), 1)
    }

    @Test
    fun unknownAndPrivateLinksShowTheirMessages() {
        val activity = launch()
        download(activity, "https://www.instagram.com/p/Nothing99/")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // A post the site doesn't know ends in the ins_error toast.
        assertEquals(activity.getString(R.string.ins_error), ShadowToast.getTextOfLatestToast())

        download(activity, "https://www.instagram.com/p/CPriv0004/")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A private post opens the login dialog, which is recognised by its tv_why_login view, and
        // stores nothing.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_why_login))
        assertTrue(storedPosts().isEmpty())
    }

    @Test
    fun aLinkHandedInByIntentIsDownloaded() {
        // The share extra alone starts the download, with no typing or click.
        val intent = Intent(Intent.ACTION_MAIN).putExtra(MainNavActivity.KEY_EXTRA_SHARE_URL, "https://www.instagram.com/p/CSun0001/")
        intent.setClassName("miku.fans.ins.report", MainNavActivity::class.java.name)
        launch(intent)

        waitUntil { storedPosts().isNotEmpty() }
        assertSaved(storedPosts().single(), 1)
    }

    private fun select(activity: MainNavActivity, item: Int) {
        // Setting selectedItemId fires the tab switch, and idling lets the fragment transaction
        // run before the caller checks visibility.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCopiedLinkNotificationBringsHomeForwardAndDownloadsTheLink() {
        // The activity is built by hand rather than with launch, so the controller can pause, stop
        // and later restart the same activity.
        val controller = Robolectric.buildActivity(MainNavActivity::class.java).setup()
        val activity = controller.get()
        // Home is left hidden so the test can show that the notification brings it back.
        select(activity, R.id.menu_download)
        controller.pause().stop()

        // quick mode: a post link copied in another app, and its notification tapped
        val app = RuntimeEnvironment.getApplication()
        app.getSystemService(ClipboardManager::class.java)
            .setPrimaryClip(ClipData.newPlainText("", "https://www.instagram.com/p/CSun0001/"))
        NotificationHelper.companion.showDetectedNotification(app)
        // The notification is looked up as id 1 with no tag; any other id gives null and fails at
        // contentIntent.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(null, 1)
        // This replays the tap: the PendingIntent's saved intent goes to newIntent before restart
        // and resume.
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent).restart().resume()

        waitUntil { storedPosts().isNotEmpty() }
        assertEquals(3, storedPosts().single().status)
        assertEquals(R.id.menu_home, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        assertFalse(activity.fragmentHome!!.isHidden)
        assertTrue(activity.fragmentDownload!!.isHidden)
    }

    @Test
    fun withQuickModeOffATapBackToHomeRequestsTheHomeInterstitial() {
        // The setting is changed before launch so the activity starts with quick mode already off.
        MyApplication.getInstance().userPrefs.isQuickDownloadMode = false
        val activity = launch()
        select(activity, R.id.menu_download)
        activity.userPrefs.downloadFinishedStatus = 2

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_home
        // The check comes before idling because the request starts at once in the tab switch;
        // after the idle the id has left loadingIds.
        assertTrue(InterstitialAdManager.getInstance().loadingIds.contains("YOUR_INTERSTITIAL_AD_UNIT_ID"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(InterstitialAdManager.getInstance().loadingIds.contains("YOUR_INTERSTITIAL_AD_UNIT_ID"))
        assertFalse(activity.fragmentHome!!.isHidden)
    }

    @Test
    fun aRecentUserOpensTheirProfile() {
        val activity = launch()
        download(activity, "https://www.instagram.com/p/CSun0001/")
        val list = activity.fragmentHome!!.view!!.findViewById<RecyclerView>(R.id.recent_list)
        waitUntil { list.adapter!!.itemCount == 1 }
        // RecyclerView makes view holders only during layout, so without measure and layout
        // findViewHolderForAdapterPosition gives null.
        list.measure(1000, 1000)
        list.layout(0, 0, 1000, 1000)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("alice", row.findViewById<TextView>(R.id.recent_user_name).text.toString())
        row.performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The profile url is built from the user name shown in the row.
        assertEquals("https://www.instagram.com/alice/", open.dataString)
    }

    @Test
    fun anEmptyFieldStartsNoDownload() {
        val activity = launch()
        // A field holding only spaces counts as empty.
        download(activity, "  ")
        // The idle lets any posted work run before the test checks that the progress bar stayed
        // hidden and nothing was stored.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, activity.fragmentHome!!.view!!.findViewById<View>(R.id.progress_bar).visibility)
        assertTrue(storedPosts().isEmpty())
    }
}
