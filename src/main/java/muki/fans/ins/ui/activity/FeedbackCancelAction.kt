/*
 * Holds a callback that does nothing when invoked, because its body is empty.
 */
package muki.fans.ins.ui.activity

object FeedbackCancelAction : () -> Unit {
    override fun invoke() {

    }
}
