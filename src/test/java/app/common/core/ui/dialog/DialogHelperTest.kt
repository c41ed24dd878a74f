/*
 * Checks that DialogHelper.showConfirm wires each ButtonConfig's onClick to its own button.
 * Separate counters would expose a cross-wired or doubled call.
 */
package app.common.core.ui.dialog

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.ButtonConfig
import miku.fans.ins.report.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogHelperTest {

    @Test
    fun confirmRunsItsActionOnThePositiveButtonOnly() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = 0
        var cancelled = 0
        // Each call shows a new dialog, clicks one button on the latest dialog, and idles so any
        // posted click handling runs.
        val confirm = { which: Int ->
            DialogHelper.showConfirm(activity, R.string.delete_post, null,
                    ButtonConfig(textRes = R.string.ok, onClick = { confirmed++ }),
                    ButtonConfig(textRes = R.string.cancel, onClick = { cancelled++ }), {})
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        confirm(DialogInterface.BUTTON_NEGATIVE)
        // The negative button runs only the cancel action.
        assertEquals(0, confirmed)
        assertEquals(1, cancelled)

        confirm(DialogInterface.BUTTON_POSITIVE)
        // The second dialog's positive button adds to confirmed and leaves cancelled at 1.
        assertEquals(1, confirmed)
        assertEquals(1, cancelled)
    }
}
