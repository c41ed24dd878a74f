/*
 * Starting the app schedules exactly one pending job, with id 3. A connectivity-change broadcast
 * then starts PasteboardService again. The broadcast is delivered through the main looper, so the
 * looper must idle before the started service is checked.
 */
package muki.fans.ins.keepalive

import android.app.job.JobScheduler
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import muki.fans.ins.service.PasteboardService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeepAliveTest {

    @Test
    fun appStartSchedulesKeepAliveJobAndNetworkChangeRestartsWatcher() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(listOf(3), app.getSystemService(JobScheduler::class.java).allPendingJobs.map { it.id })
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PasteboardService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
