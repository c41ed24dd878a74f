/*
 * Pairs a string resource id with a no-argument click callback, both exposed to Java as plain
 * fields.
 */
package app.ui.dialog

/**
 * A dialog button: its text and the action a click runs.
 */
class ButtonConfig(textRes: Int, onClick: () -> Unit) {
    @JvmField
    val resId: Int = textRes

    @JvmField
    val action: () -> Unit = onClick
}
