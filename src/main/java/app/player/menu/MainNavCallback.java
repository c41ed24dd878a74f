/*
 * Implements MainNavActivity.NavCallback while holding the activity, and declares no methods of
 * its own.
 */
package app.player.menu;

import muki.fans.ins.ui.activity.MainNavActivity;

public final class MainNavCallback implements MainNavActivity.NavCallback {
    public MainNavCallback(MainNavActivity activity) {
        this.activity = activity;
    }

    public final MainNavActivity activity;
}
