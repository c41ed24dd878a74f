/*
 * Tests the Downloads tab against the real post repository taken from the application's dependency
 * graph. Posts are inserted on an IO thread and the list observes the repository, so each test
 * polls with waitUntil, idling the main looper, until the adapter count matches. Rows are reached
 * by laying out the RecyclerView by hand at 1080 pixels wide. Each post is backed by a small file
 * in a temporary folder, so deleting and sharing act on real files. The list or card layout is
 * chosen through the listMode preference before the activity starts.
 */
package muki.fans.ins.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.os.StrictMode
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.di.module.AppComponent2
import app.data.post.PostRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.video.player.NiceVideoPlayer
import io.reactivex.schedulers.Schedulers
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.ui.activity.MainNavActivity
import muki.fans.ins.ui.activity.PostActivity
import muki.fans.ins.ui.activity.VPlayerActivity
import muki.fans.ins.ui.model.PostEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class FragmentDownloadTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A getter, so the repository is fetched from the provider on each use and matches whatever
     * the running graph holds.
     */
    private val repository: PostRepository
        get() = (MyApplication.getAppComponent() as AppComponent2).postRepositoryProvider.get()

    /**
     * blockingFirst takes the first emission of the posts stream, a snapshot of what is stored
     * now. subscribeOn runs the query on an IO thread instead of the test thread, which under
     * Robolectric is the main thread.
     */
    private fun storedPosts(): List<PostEntity> = repository.posts.subscribeOn(Schedulers.io()).blockingFirst()

    // A downloaded post (status 3) with one small file on disk.
    private fun store(code: String, type: Int, time: Long, caption: String? = "Caption of $code #sea"): PostEntity {
        // Type 2 gets a .mp4 file and every other type a .png; TemporaryFolder deletes them after
        // the test.
        val file = folder.newFile(code + if (type == 2) ".mp4" else ".png")
        // 64 bytes of the value 7, enough for a non-empty file; the content is never decoded as
        // media.
        file.writeBytes(ByteArray(64) { 7 })
        val post = PostEntity()
        post.url = "https://www.instagram.com/p/$code/"
        post.username = "alice"
        post.content = caption
        post.id = code
        post.type = type
        post.status = 3
        // time sets the order of the list, with the largest time first.
        post.time = time
        // The remote URL and the local path are added as a pair; the tests use filePaths for the
        // local file.
        post.imageList.add("http://127.0.0.1/media/" + file.name)
        post.imageFileList.add(file.path)
        // blockingGet waits for the insert, so the post is stored by the time store returns.
        repository.insertPost(post).subscribeOn(Schedulers.io()).blockingGet()
        return post
    }

    private fun waitUntil(done: () -> Boolean) {
        // At most ten seconds. Each pass idles the main looper so results posted there reach the
        // adapter, then sleeps 20 ms to let the IO thread move on.
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // The app on its Downloads tab, in the compact (list) or the stream card mode.
    private fun downloadsTab(listMode: Boolean = true): MainNavActivity {
        (MyApplication.getAppComponent() as AppComponent2).prefsProvider.get().listMode = listMode
        // listMode is written before the activity is built, so the fragment starts in the chosen
        // layout.
        val activity = Robolectric.buildActivity(MainNavActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_download
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun list(activity: MainNavActivity, height: Int = 4000): RecyclerView {
        val list = activity.fragmentDownload!!.view!!.findViewById<RecyclerView>(R.id.post_list)
        // The list is measured and laid out by hand at 1080 by height pixels. A height of 4000
        // fits every row, so each position has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, height)
        return list
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, and the !!
     * turns that into a failure.
     */
    private fun row(activity: MainNavActivity, position: Int): View = list(activity).findViewHolderForAdapterPosition(position)!!.itemView

    private fun confirm(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsTheStoredPostsOrShowsTheEmptyLayout() {
        val activity = downloadsTab()
        val empty = activity.fragmentDownload!!.view!!.findViewById<View>(R.id.empty_layout)
        // With nothing stored, the empty layout shows and the list is GONE.
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, list(activity).visibility)

        store("CSun0001", 0, 1)
        store("CClip0003", 2, 2)
        waitUntil { list(activity).adapter!!.itemCount == 2 }
        assertEquals(View.GONE, empty.visibility)
        // newest first
        assertEquals("Caption of CClip0003 #sea", row(activity, 0).findViewById<android.widget.TextView>(R.id.post_content).text.toString())
    }

    @Test
    fun aRecreatedListViewFollowsTheStoredPostsAgain() {
        store("CSun0001", 0, 1)
        val activity = downloadsTab()
        waitUntil { list(activity).adapter!!.itemCount == 1 }
        val fragment = activity.fragmentDownload!!
        // Detaching and attaching destroys and recreates the fragment's view; the new list must
        // subscribe again to pick up the later insert.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()

        store("CClip0003", 2, 2)
        waitUntil { list(activity).adapter!!.itemCount == 2 }
    }

    @Test
    fun aVideoRowShowsItsLengthInAnyTimeZone() {
        val zone = TimeZone.getDefault()
        // A zone with a half-hour offset: a duration formatted as a clock time would come out
        // shifted, while the row must still show 02:05.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val video = store("CClip0003", 2, 1)
            // The retriever shadow reports 125000 ms for this file, which is 125 seconds, or 2
            // minutes 5 seconds, shown as 02:05.
            ShadowMediaMetadataRetriever.addMetadata(video.filePaths[0], MediaMetadataRetriever.METADATA_KEY_DURATION, "125000")
            val activity = downloadsTab()
            waitUntil { list(activity).adapter!!.itemCount == 1 }
            assertEquals("02:05", row(activity, 0).findViewById<TextView>(R.id.video_time).text.toString())
        } finally {
            // The default zone is process-wide, so it is restored even when an assertion fails.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun theToolbarSwitchTurnsTheRowsIntoFeedCardsAndBack() {
        store("CSun0001", 0, 1)
        store("CClip0003", 2, 2)
        val activity = downloadsTab()
        waitUntil { list(activity).adapter!!.itemCount == 2 }
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.action_switch_mode).isVisible)

        // Each press flips listMode and rebinds every row: cards have tool_share, while list rows
        // have post_menu and no tool_share.
        menu.performIdentifierAction(R.id.action_switch_mode, 0)
        assertFalse(activity.userPrefs.listMode)
        for (position in 0..1) {
            assertNotNull(row(activity, position).findViewById<View>(R.id.tool_share))
        }

        menu.performIdentifierAction(R.id.action_switch_mode, 0)
        assertTrue(activity.userPrefs.listMode)
        for (position in 0..1) {
            assertNotNull(row(activity, position).findViewById<View>(R.id.post_menu))
            assertNull(row(activity, position).findViewById<View>(R.id.tool_share))
        }
    }

    @Test
    fun tappingAPhotoOpensTheViewerAndAVideoThePlayerThatPlaysIt() {
        val photo = store("CSun0001", 0, 2)
        val video = store("CClip0003", 2, 1)
        val activity = downloadsTab()
        waitUntil { list(activity).adapter!!.itemCount == 2 }

        // Row 0 is the photo, because its time of 2 is newer than the video's 1.
        row(activity, 0).performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PostActivity::class.java.name, viewer.component!!.className)
        val pager = Robolectric.buildActivity(PostActivity::class.java, viewer).setup().get()
            .findViewById<ViewPager>(R.id.view_pager)
        // The viewer's pager has one page per file of the post.
        assertEquals(photo.filePaths.size, pager.adapter!!.count)

        row(activity, 1).performClick()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(VPlayerActivity::class.java.name, player.component!!.className)
        assertEquals(video.filePaths[0], player.getStringExtra("FILE_URL"))
        // The media player shadow is given info for the file, 98000 ms long, so the player screen
        // that is built next can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.filePaths[0]), ShadowMediaPlayer.MediaInfo(98000, 0))
        val playing = Robolectric.buildActivity(VPlayerActivity::class.java, player).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(playing.findViewById<NiceVideoPlayer>(R.id.nice_video_player).isPlaying)
    }

    @Test
    fun deletingAPostAfterConfirmingRemovesItsRowAndFiles() {
        store("CSun0001", 0, 1)
        val post = store("CClip0003", 2, 2)
        // Card mode, where the delete tool sits on each card.
        val activity = downloadsTab(listMode = false)
        waitUntil { list(activity).adapter!!.itemCount == 2 }

        // Row 0 is the video, stored with time 2.
        row(activity, 0).findViewById<View>(R.id.tool_delete).performClick()
        confirm(DialogInterface.BUTTON_NEGATIVE)
        // After No, both posts are still stored and the file remains on disk.
        assertEquals(2, storedPosts().size)
        assertTrue(File(post.filePaths[0]).exists())

        row(activity, 0).findViewById<View>(R.id.tool_delete).performClick()
        confirm(DialogInterface.BUTTON_POSITIVE)
        waitUntil { list(activity).adapter!!.itemCount == 1 }
        assertEquals("https://www.instagram.com/p/CSun0001/", storedPosts().single().url)
        // Deleting a post also removes its file from disk.
        assertFalse(File(post.filePaths[0]).exists())
    }

    @Test
    fun multiSelectDeleteRemovesTheSelectedPostsOnly() {
        val kept = store("CSun0001", 0, 1)
        val selected = store("CClip0003", 2, 2)
        val activity = downloadsTab()
        waitUntil { list(activity).adapter!!.itemCount == 2 }

        // Opens the selection mode; ticking row 0 selects the newest post, CClip0003.
        shadowOf(activity).clickMenuItem(R.id.show_select_view)
        row(activity, 0).findViewById<CheckBox>(R.id.checkBox).performClick()
        activity.findViewById<View>(R.id.toolbar_select_delete).performClick()
        confirm(DialogInterface.BUTTON_POSITIVE)

        // The delete completes off the main thread, so the test polls the repository itself and
        // not only the list.
        waitUntil { storedPosts().size == 1 }
        assertEquals(kept.url, storedPosts().single().url)
        assertFalse(File(selected.filePaths[0]).exists())
        assertTrue(File(kept.filePaths[0]).exists())
    }

    @Test
    fun aRowThatMovedUpSelectsItsOwnPost() {
        store("CSun0001", 0, 1)
        val middle = store("CTrip0002", 0, 2)
        val newest = store("CClip0003", 2, 3)
        val activity = downloadsTab()
        waitUntil { list(activity).adapter!!.itemCount == 3 }
        shadowOf(activity).clickMenuItem(R.id.show_select_view)
        // Lays the list out so all three rows exist before one is removed.
        list(activity)

        // The newest post is removed straight through the repository, not through the UI.
        repository.deletePost(newest).subscribeOn(Schedulers.io()).blockingAwait()
        waitUntil { list(activity).adapter!!.itemCount == 2 }
        // the removal's animation ends; the rows below moved up without a rebind
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val moved = row(activity, 0)
        assertEquals(middle.caption, moved.findViewById<TextView>(R.id.post_content).text.toString())
        // Row 0 now shows the middle post, and ticking it must select that post rather than going
        // by the row's former position.
        moved.findViewById<CheckBox>(R.id.checkBox).performClick()
        assertEquals(listOf(middle.url), activity.fragmentDownload!!.getPostList().map { it.url })
    }

    @Test
    fun recycledCardsShowTheirOwnPostsTickAndCopyTool() {
        // Eight posts with times 1 to 8, so CPost0008 comes first. Even-numbered posts have a null
        // caption and odd ones have Caption i.
        for (i in 1..8) store("CPost000$i", 0, i.toLong(), if (i % 2 == 0) null else "Caption $i")
        val activity = downloadsTab(listMode = false)
        waitUntil { list(activity).adapter!!.itemCount == 8 }
        shadowOf(activity).clickMenuItem(R.id.show_select_view)
        row(activity, 0).findViewById<CheckBox>(R.id.checkBox).performClick()
        // A copy of the selection at this point, so the checks below compare against it.
        val selected = activity.fragmentDownload!!.getPostList().toList()
        assertEquals(1, selected.size)

        // a short list scrolled down and up: cards come back holding other posts
        val list = list(activity, 300)
        // Scrolls to each position from 0 to 7 and back down to 0, laying out again after each
        // step so the scroll takes effect and cards are bound.
        for (position in (0..7) + (7 downTo 0)) {
            list.scrollToPosition(position)
            list(activity, 300)
            for (child in 0 until list.childCount) {
                val card = list.getChildAt(child)
                // The post is looked up through the card's current adapter position, so each check
                // compares a card with the post it is bound to now.
                val post = activity.fragmentDownload!!.adapter.currentList[list.getChildAdapterPosition(card)]
                assertEquals(post in selected, card.findViewById<CheckBox>(R.id.checkBox).isChecked)
                // The copy tool is visible only when the caption is non-empty.
                assertEquals(!post.caption.isNullOrEmpty(), card.findViewById<View>(R.id.tool_copy).visibility == View.VISIBLE)
            }
        }
    }

    @Test
    fun copyingTheCaptionPutsItOnTheClipboard() {
        store("CSun0001", 0, 1)
        val activity = downloadsTab(listMode = false)
        waitUntil { list(activity).adapter!!.itemCount == 1 }

        row(activity, 0).findViewById<View>(R.id.tool_copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Caption of CSun0001 #sea", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun sharingStartsAChooserWithTheFilesContentUri() {
        store("CSun0001", 0, 1)
        val activity = downloadsTab(listMode = false)
        waitUntil { list(activity).adapter!!.itemCount == 1 }
        // as the platform does for apps that target API 24 or later
        ReflectionHelpers.callStaticMethod<Any>(StrictMode::class.java, "enableDeathOnFileUriExposure")

        // With file URI exposure fatal, sharing a file URI would throw, so a passing click shows
        // the file is shared through a content URI.
        row(activity, 0).findViewById<View>(R.id.tool_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("content", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun repostAndOpenOriginalStartTheirIntents() {
        store("CSun0001", 0, 1)
        val activity = downloadsTab(listMode = false)
        waitUntil { list(activity).adapter!!.itemCount == 1 }

        row(activity, 0).findViewById<View>(R.id.tool_repost).performClick()
        val repost = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, repost.action)
        // The repost intent targets the site's own app package directly.
        assertEquals("com.instagram.android", repost.component!!.packageName)

        row(activity, 0).findViewById<View>(R.id.tool_open_in_instagram).performClick()
        val original = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, original.action)
        assertEquals("https://www.instagram.com/p/CSun0001/", original.dataString)
    }
}
