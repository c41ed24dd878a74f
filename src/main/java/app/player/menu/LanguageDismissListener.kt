/*
 * Logs a cancel analytics event when a language dialog closes while the shared flag still shows no
 * language was selected.
 */
package app.player.menu

import android.content.DialogInterface
import app.analytics.Analytics
import kotlin.jvm.internal.Ref

class LanguageDismissListener(index: Int, private val languageSelected: Ref.BooleanRef) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        if (!languageSelected.element) {
            Analytics.getInstance().logEvent("setting_language_select_cancle")
        }
    }
}
