/*
 * Wraps AlertDialog.Builder so every dialog gets a title, one button from each ButtonConfig and a
 * cancel listener, then adds either a text message or a custom view before showing it. The
 * resource-based variant funnels into showConfirm. All three share build, which gives every
 * listener the same title, message, callback and both configs, so any listener can see the whole
 * dialog's setup.
 */
package app.common.core.ui.dialog

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.ButtonClickListener
import app.ui.dialog.ButtonConfig
import app.ui.dialog.CancelListener
import app.ui.dialog.SecondButtonClickListener

/**
 * Builds and shows the app's two-button dialogs: the positive button runs its config's action,
 * the negative one its own, and cancelling runs onCancel.
 */
object DialogHelper {

    fun showConfirm(activity: Activity, @StringRes titleRes: Int, message: String?, positiveButton: ButtonConfig,
                    negativeButton: ButtonConfig, onCancel: () -> Unit) {
        // message goes to build for the listeners and again to setMessage for display; show()
        // creates the dialog and displays it on the activity.
        build(activity, titleRes, message, positiveButton, negativeButton, onCancel).setMessage(message).show()
    }

    fun showMessageDialog(activity: Activity, @StringRes titleRes: Int, @StringRes messageRes: Int, positiveButton: ButtonConfig,
                          negativeButton: ButtonConfig, onCancel: () -> Unit) {
        // Resolves the string resource first, so the listeners receive the text rather than the
        // id.
        showConfirm(activity, titleRes, activity.getString(messageRes), positiveButton, negativeButton, onCancel)
    }

    fun showCustomDialog(activity: Activity, @StringRes titleRes: Int, view: View, positiveButton: ButtonConfig,
                         negativeButton: ButtonConfig, onCancel: () -> Unit) {
        // The listeners get a null message here, since the dialog's content is the view.
        build(activity, titleRes, null, positiveButton, negativeButton, onCancel).setView(view).show()
    }

    private fun build(activity: Activity, titleRes: Int, message: String?, positiveButton: ButtonConfig,
                      negativeButton: ButtonConfig, onCancel: () -> Unit): AlertDialog.Builder {
        return AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setPositiveButton(positiveButton.resId, ButtonClickListener(titleRes, message, onCancel, positiveButton, negativeButton))
                .setNegativeButton(negativeButton.resId, SecondButtonClickListener(titleRes, message, onCancel, positiveButton, negativeButton))
                .setOnCancelListener(CancelListener(titleRes, message, onCancel, positiveButton, negativeButton))
    }
}
