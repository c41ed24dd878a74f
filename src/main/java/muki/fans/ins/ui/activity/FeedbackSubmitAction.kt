/*
 * Holds a callback that sends submitted feedback to analytics and then confirms it with a short
 * toast. The callback is built with the typed text and the activity that shows the toast.
 */
package muki.fans.ins.ui.activity

import android.text.Editable
import android.widget.Toast
import app.analytics.Analytics
import player.controls.ToastUtils
import miku.fans.ins.report.R

class FeedbackSubmitAction internal constructor(private val message: Editable, private val activity: MainNavActivity) : () -> Unit {
    override fun invoke() {
        Analytics.getInstance().logEventWithParam("setting_rateus_feeback", "msg_", message.toString())
        // The length is logged as its own event, for example "length_42" for a 42-character
        // message, beside the full text logged just above.
        Analytics.getInstance().logEventWithParam("setting_rateus_feebacklength", "msg_", "length_" + message.length)
        ToastUtils.makeText(activity,R.string.feedback_toast, Toast.LENGTH_SHORT).show()
    }
}
