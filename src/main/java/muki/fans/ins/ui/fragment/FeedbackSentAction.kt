/*
 * Callable as a no-argument function. When invoked, it logs the entered feedback text to analytics
 * and then confirms with a short toast shown on the given activity.
 */
package muki.fans.ins.ui.fragment

import android.text.Editable
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.analytics.Analytics
import player.controls.ToastUtils
import miku.fans.ins.report.R

internal class FeedbackSentAction(private val message: Editable, private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        // The template reads the Editable when invoke runs, so it logs the text as it is at that
        // moment, not at construction.
        Analytics.getInstance().logEventWithParam("rateus_feeback", "msg_", "$message")
        ToastUtils.makeText(activity, R.string.feedback_toast, Toast.LENGTH_SHORT).show()
    }

}
