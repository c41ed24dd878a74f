/*
 * Receives the index of the chosen dialog button. The base body throws NullPointerException, so a
 * usable callback must override it.
 */
package app.ui.dialog;

public class DialogCallback {
    public void onButtonSelected(int which) {
        throw null;
    }
}
