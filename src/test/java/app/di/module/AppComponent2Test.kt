/*
 * Checks that the dependency graph gives one shared settings object to the main activity, the
 * downloads fragment and a newly built downloader, and that UI work is scheduled on the main
 * thread while database work goes elsewhere. commitNow attaches the fragment synchronously, so its
 * fields are read after its attach step rather than after a later looper pass.
 */
package app.di.module

import app.download.PostDownloader
import io.reactivex.android.schedulers.AndroidSchedulers
import muki.fans.ins.ui.activity.MainNavActivity
import muki.fans.ins.ui.fragment.FragmentDownload
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppComponent2Test {
    @Test
    fun screensShareOneSettingsAndTheDatabaseWorksOffTheMainThread() {
        val activity = Robolectric.buildActivity(MainNavActivity::class.java).setup().get()
        val fragment = FragmentDownload()
        activity.supportFragmentManager.beginTransaction().add(fragment, "download").commitNow()
        val downloader = PostDownloader()

        assertSame(activity.userPrefs, fragment.userPrefs)
        assertSame(activity.userPrefs, downloader.userPreferences)
        assertSame(AndroidSchedulers.mainThread(), fragment.mainScheduler)
        // assertNotSame proves only that the database scheduler is a different object from the
        // main-thread one, not which pool it runs on.
        assertNotSame(AndroidSchedulers.mainThread(), fragment.databaseScheduler)
        assertNotSame(AndroidSchedulers.mainThread(), downloader.databaseScheduler)
    }
}
