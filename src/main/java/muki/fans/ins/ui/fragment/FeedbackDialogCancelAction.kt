/*
 * Passed by FragmentHome.showFeedbackDialog as the dialog's own cancel action; as an object, one
 * instance serves every dialog.
 */
package muki.fans.ins.ui.fragment

/**
 * A do-nothing callback for places that require a () -> Unit action.
 */
internal object FeedbackDialogCancelAction : () -> Unit {
    override fun invoke() {}
}
