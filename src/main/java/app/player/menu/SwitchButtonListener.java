package app.player.menu;

import androidx.appcompat.app.AppCompatDelegate;

import muki.fans.ins.ui.activity.MainNavActivity;
import muki.fans.ins.ui.widget.SwitchButton;

/**
 * The drawer header's dark mode switch: stores the theme mode MainNavActivity reads at start (1 is
 * dark) and switches the night mode with it.
 */
public final class SwitchButtonListener implements SwitchButton.OnCheckedChangeListener {
    public SwitchButtonListener(MainNavActivity activity) {
        this.activity = activity;
    }

    public final MainNavActivity activity;

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        this.activity.getUserPrefs().setThemeMode(isChecked ? 1 : 0);
        AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
