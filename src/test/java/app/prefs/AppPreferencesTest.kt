/*
 * Writes two settings through one AppPreferences and reads them through a second instance over the
 * same settings file. This proves that setAdFree stores under the key isAlreadyPurchased reads,
 * and that savePath stores under the key downloadDirectory reads.
 */
package app.prefs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private fun settingsFile() =
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0)

    @Test
    fun oneDatumUnderItsWrittenAndReadNames() {
        val written = AppPreferences(settingsFile())
        written.setAdFree(true)
        written.savePath("/storage/emulated/0/Saved")

        val read = AppPreferences(settingsFile())
        assertTrue(read.isAlreadyPurchased)
        assertEquals("/storage/emulated/0/Saved", read.downloadDirectory)
    }
}
