package app.player.menu;

import android.content.Context;
import android.content.Intent;

import muki.fans.ins.ui.activity.DownloadPathActivity;
import muki.fans.ins.ui.activity.NewSettingsActivity;

/**
 * Opens the download path screen from settings; a(String) does nothing.
 */
public final class SettingsPathListener extends c.c.a.b {
    public SettingsPathListener(NewSettingsActivity newSettingsActivity, Context context) {
        this.activity = newSettingsActivity;
        this.context = context;
    }

    public final NewSettingsActivity activity;
    public final Context context;

    @Override
    public void a(String str) {
    }

    @Override
    public void a() {
        // The intent is built with the given context but started from the settings activity.
        Intent intent = new Intent(this.context, DownloadPathActivity.class);
        this.activity.startActivity(intent);
    }
}
