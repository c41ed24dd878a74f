/*
 * Exercises the settings screen row by row. Each row is clicked through its view id, the looper is
 * idled, and the effect is read from the shared user preferences, the started intents or the
 * latest dialog. A main screen is built first because the language choice restarts it. The storage
 * tests follow a chain of screens, each built by hand from the intent the previous one started.
 */
package muki.fans.ins.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.network.util.DownloadPathUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.willy.ratingbar.RotationRatingBar
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.util.LanUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NewSettingsActivityTest {
    private lateinit var screen: ActivityController<NewSettingsActivity>
    private lateinit var activity: NewSettingsActivity

    /**
     * A getter, so every read goes to the application's current preferences rather than a copy
     * taken when the test object was built.
     */
    private val prefs get() = MyApplication.getInstance().userPrefs

    @Before
    fun start() {
        // Settings is opened from the main screen, which the language choice restarts.
        Robolectric.buildActivity(MainNavActivity::class.java).setup()
        screen = Robolectric.buildActivity(NewSettingsActivity::class.java).setup()
        activity = screen.get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        // Clicks often post dialogs or work, so each click idles the looper before the caller
        // looks for results.
        idle()
    }

    /**
     * Returns the most recently shown dialog, so it must be called right after the click that
     * opened the one expected.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun chosenLanguageIsStoredAndTheRestartedAppUsesIt() {
        click(R.id.language_layout)
        val dialog = latestDialog() as MaterialDialog
        // Index 2 of the language list: afterwards the stored index reads back as 2 and the
        // restarted screen's language is es.
        dialog.checkItem(2)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()

        assertEquals(2, LanUtils.getInstance(activity).getLanguageIndex())
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainNavActivity::class.java.name, restart.component!!.className)
        // CLEAR_TASK makes the restart replace the existing task instead of stacking on top of it.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Building the main screen from the restart intent applies the stored language, so its
        // configuration's first locale is checked.
        val restarted = Robolectric.buildActivity(MainNavActivity::class.java, restart).setup().get()
        assertEquals("es", restarted.resources.configuration.locales[0].language)
    }

    /**
     * The storage row with the permissions granted opens the storage list; its one storage is
     * Robolectric's external files volume, removable or not.
     */
    private fun openStorageList(removable: Boolean): DownloadPathActivity {
        // The first external files folder serves as the only storage. It is marked mounted so it
        // counts as usable, and removable or not as the caller asks.
        val filesDir = activity.getExternalFilesDirs(null)[0]
        ShadowEnvironment.setExternalStorageState(filesDir, Environment.MEDIA_MOUNTED)
        ShadowEnvironment.setExternalStorageRemovable(filesDir, removable)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(R.id.storage_layout)
        // The intent the storage row started is replayed to build the list screen.
        val intent = shadowOf(activity).nextStartedActivity
        return Robolectric.buildActivity(DownloadPathActivity::class.java, intent).setup().get()
    }

    private fun clickFirstRow(list: ListView) {
        // performItemClick needs a row view: getView builds a fresh one for position 0, passed
        // with position 0 and id 0.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        idle()
    }

    @Test
    fun writableFolderIsSavedOnConfirmOnlyAndTheNextDownloadGoesThere() {
        val storages = openStorageList(removable = true)
        val list = storages.findViewById<ListView>(R.id.setting_lv)

        clickFirstRow(list)
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // Cancelling leaves the stored folder empty, so the folder is written only on confirm.
        assertEquals("", prefs.downloadDirectory)

        clickFirstRow(list)
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // For a removable volume, confirming saves the app's own Download folder under files and
        // creates it on disk.
        val folder = prefs.downloadDirectory
        assertTrue(folder.endsWith("/files/Download") && File(folder).isDirectory)
        // With an empty name, getDownloadPath returns the saved folder followed by a slash, so the
        // next download lands inside it.
        assertEquals("$folder/", DownloadPathUtil.getDownloadPath(""))
        // Pausing and resuming makes the screen read the stored folder again into the row's label,
        // which must show the new path without a trailing slash.
        screen.pause().resume()
        assertEquals(folder, activity.findViewById<TextView>(R.id.storage_tv2).text.toString())
    }

    @Test
    fun folderPickedInTheFolderBrowserIsSaved() {
        // A non-removable storage opens the folder browser instead of the confirm dialog.
        val storages = openStorageList(removable = false)
        clickFirstRow(storages.findViewById(R.id.setting_lv))
        val picker = Robolectric.buildActivity(SelectPathActivity::class.java, shadowOf(storages).nextStartedActivity)
            .setup().get()
        // A new folder is made inside the browser's current directory, and openPath reloads the
        // listing so the folder appears.
        val chosen = File(picker.currentDir, "Chosen").apply { mkdirs() }
        SelectPathActivity.openPath(picker, picker.currentDir.path)

        val rows = picker.findViewById<ListView>(R.id.folder_list_view)
        // Rows carry their File as the tag, so the row for the new folder is found by comparing
        // tags with chosen.
        val row = (0 until rows.adapter.count).map { rows.adapter.getView(it, null, rows) }.first { it.tag == chosen }
        row.performClick()
        // OK stores the selected folder's absolute path and closes the browser.
        picker.findViewById<View>(R.id.ok_button).performClick()

        assertEquals(chosen.absolutePath, prefs.downloadDirectory)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun checkBoxesFlipTheirSettings() {
        // The starting values are read first, so the checks hold whatever the defaults are.
        val quick = prefs.isQuickDownloadMode
        val cover = prefs.downloadVideoCover

        click(R.id.quick_mode_layout)
        click(R.id.cover_layout)

        assertEquals(!quick, prefs.isQuickDownloadMode)
        assertEquals(!quick, activity.findViewById<CheckBox>(R.id.quick_mode_check).isChecked)
        assertEquals(!cover, prefs.downloadVideoCover)
        assertEquals(!cover, activity.findViewById<CheckBox>(R.id.cover_check).isChecked)

        // a new screen shows the stored cover choice, and a tap turns it off
        prefs.downloadVideoCover = true
        // A new screen reads the stored cover choice when it is built and shows it checked; one
        // tap then stores false.
        activity = Robolectric.buildActivity(NewSettingsActivity::class.java).setup().get()
        assertTrue(activity.findViewById<CheckBox>(R.id.cover_check).isChecked)
        click(R.id.cover_layout)
        assertFalse(prefs.downloadVideoCover)
    }

    @Test
    fun clearCookiesEmptiesTheCookieStoreOnYesOnly() {
        val cookies = CookieManager.getInstance()
        cookies.setCookie("https://site.test", "sessionid=1")

        click(R.id.clear_cookies_layout)
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // No on the confirm dialog leaves the cookie store as it was.
        assertTrue(cookies.hasCookies())

        click(R.id.clear_cookies_layout)
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Cookie removal completes asynchronously, so the test polls for up to 5 seconds, idling
        // the main looper every 10 ms so the completion can run.
        val deadline = System.currentTimeMillis() + 5000
        while (cookies.hasCookies() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
        assertFalse(cookies.hasCookies())
    }

    @Test
    fun fiveStarsOpenTheStoreAndTwoStarsTheFeedbackDialog() {
        click(R.id.rate_layout)
        var rating = latestDialog()
        // Child 4 of the rating bar is the fifth star and child 1 below is the second; the rating
        // is set by clicking that star's view.
        rating.findViewById<RotationRatingBar>(R.id.rate).getChildAt(4).performClick()
        rating.findViewById<View>(R.id.positive).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // startsWith lets the store link carry more query parameters after the package id.
        assertTrue(store.dataString!!.startsWith("market://details?id=" + activity.packageName))

        click(R.id.rate_layout)
        rating = latestDialog()
        rating.findViewById<RotationRatingBar>(R.id.rate).getChildAt(1).performClick()
        rating.findViewById<View>(R.id.positive).performClick()
        // Two stars open a feedback dialog instead of the store, recognised by its text input
        // field.
        assertTrue(latestDialog().findViewById<View>(R.id.text_input) != null)
    }

    @Test
    fun feedbackStartsTheMailIntent() {
        click(R.id.feedback_layout)

        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The feedback address is the first entry of EXTRA_EMAIL.
        assertEquals("feedback@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }

    @Test
    fun privacyPolicyOpensItsLink() {
        click(R.id.policy_layout)

        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://privacy.example", view.dataString)
    }
}
