/*
 * Shows the download_pending string as a short toast, using MyApplication.getUserPrefsOrThrow() as
 * the context.
 */
package muki.fans.ins.ui.fragment

import android.widget.Toast
import player.controls.ToastUtils
import miku.fans.ins.report.R
import muki.fans.ins.MyApplication

object DownloadPendingRunnable : Runnable {
    override fun run() {
        ToastUtils.makeText(MyApplication.getUserPrefsOrThrow(), R.string.download_pending, Toast.LENGTH_SHORT).show()
    }
}
