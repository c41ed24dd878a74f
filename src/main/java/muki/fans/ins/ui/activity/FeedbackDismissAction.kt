/*
 * Holds a callback that does nothing when invoked, because its body is empty.
 */
package muki.fans.ins.ui.activity

object FeedbackDismissAction : ()->Unit{
    override fun invoke() {
    }
}
