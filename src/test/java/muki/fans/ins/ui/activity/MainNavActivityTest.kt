/*
 * Drives the main screen after a full setup and a looper idle. The tests cover bottom tabs that
 * show and hide two tagged fragments, drawer and toolbar items that start screens or intents, the
 * night-mode switch, the permission answer and the back key. Most actions post work to the main
 * looper, so tests idle it before checking fragments. Started activities are read from the
 * shadow's queue in the order they were launched.
 */
package muki.fans.ins.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.billing.BillingManager
import c.b.a.a.g
import c.b.a.a.i_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication
import muki.fans.ins.ui.widget.SwitchButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainNavActivityTest {
    private lateinit var activity: MainNavActivity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainNavActivity::class.java).setup().get()
        // Fragment transactions made during creation can be posted, so the looper is idled before
        // any test looks fragments up by tag.
        idle()
    }

    @After
    fun resetNightMode() {
        // The default night mode is process-wide, so leaving MODE_NIGHT_YES set would change the
        // theme of activities in later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! fails at once when the tag is not in the fragment manager.
     */
    private fun fragment(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)!!

    @Test
    fun downloadsTabShowsTheDownloadsFragment() {
        assertFalse(fragment("HOME-FRAGMENT").isHidden)
        assertTrue(fragment("DOWNLOAD-FRAGMENT").isHidden)

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_download
        idle()

        assertTrue(fragment("HOME-FRAGMENT").isHidden)
        assertFalse(fragment("DOWNLOAD-FRAGMENT").isHidden)
    }

    @Test
    fun drawerItemsAndToolbarItemStartTheirScreens() {
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        val shadow = shadowOf(activity)

        // performIdentifierAction runs the drawer item's handler directly without opening the
        // drawer; flags 0 asks for no extra behaviour.
        menu.performIdentifierAction(R.id.nav_setting, 0)
        assertEquals(NewSettingsActivity::class.java.name, shadow.nextStartedActivity.component!!.className)

        menu.performIdentifierAction(R.id.nav_follow_us, 0)
        val follow = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, follow.action)
        assertEquals("https://www.instagram.com/sample_profile", follow.dataString)

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_download
        idle()
        // The how-to item brings the home tab back even when downloads was selected, which is why
        // the downloads tab is chosen first.
        menu.performIdentifierAction(R.id.nav_how_to_download, 0)
        idle()
        assertFalse(fragment("HOME-FRAGMENT").isHidden)

        menu.performIdentifierAction(R.id.nav_share, 0)
        // Share first shows a dialog, and only its positive button launches the chooser wrapping
        // an ACTION_SEND intent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        shadow.clickMenuItem(R.id.action_goto_instagram)
        val site = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://www.instagram.com/", site.dataString)
    }

    @Test
    fun darkModeSwitchStoresThemeModeAndSetsNightMode() {
        val switch = activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
            .findViewById<SwitchButton>(R.id.dark_mode_checkbox)

        // One click flips the switch from its default, after which themeMode stores 1, paired with
        // MODE_NIGHT_YES.
        switch.performClick()

        assertEquals(1, MyApplication.getInstance().userPrefs.themeMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun refusedReadPermissionFinishes() {
        // The activity asks for permissions during setup with request code 10.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(10, request.requestCode)

        activity.onRequestPermissionsResult(10, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))

        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesTheSelectionBarFirstThenLeaves() {
        // With the selection bar open, the first back press closes it, leaving the bar INVISIBLE
        // and the activity running; only the second one leaves.
        activity.toggleSelectToolbar()

        activity.onBackPressed()
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.rl_select).visibility)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backLeavesForAnAdFreeBuyer() {
        val result = g().apply { a = 0 }
        BillingManager(activity).b(result, listOf(i_2("{\"productId\":\"inshand_billing_77\"}", "")))
        // The flag must be stored before back is pressed; once it is, a single back press finishes
        // the activity.
        assertTrue(MyApplication.getInstance().hasStoredFlag())

        activity.onBackPressed()

        assertTrue(activity.isFinishing)
    }
}
