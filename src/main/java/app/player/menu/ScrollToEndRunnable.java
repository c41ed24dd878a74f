/*
 * Scrolls the path bar's scroll view fully to the right, so the end of the shown path stays in
 * view.
 */
package app.player.menu;

import android.view.View;

import muki.fans.ins.ui.activity.SelectPathActivity;

public class ScrollToEndRunnable implements Runnable {
    public ScrollToEndRunnable(SelectPathActivity selectPathActivity) {
        this.activity = selectPathActivity;
    }

    public final SelectPathActivity activity;

    @Override
    public void run() {
        this.activity.pathScrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
