/*
 * Runnable whose run does nothing, for callers that require some Runnable.
 */
package muki.fans.ins.ui.fragment

object NoOpRunnable : Runnable {
    override fun run() {}
}
