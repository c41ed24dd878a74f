package app.player.menu;

import muki.fans.ins.ui.activity.MainNavActivity;
import muki.fans.ins.ui.widget.SwitchButton;

/**
 * Keeps only the activity reference and defines no methods of its own.
 */
public final class SwitchButtonListener implements SwitchButton.OnCheckedChangeListener {
    public SwitchButtonListener(MainNavActivity activity) {
        this.activity = activity;
    }

    public final MainNavActivity activity;
}
