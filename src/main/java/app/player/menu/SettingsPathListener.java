/*
 * Acts as the permission result on the settings screen. On grant it builds the intent from the
 * stored context and starts it through the settings activity.
 */
package app.player.menu;

import android.content.Context;
import android.content.Intent;

import com.anthonycr.grant.PermissionsResultAction;

import muki.fans.ins.ui.activity.DownloadPathActivity;
import muki.fans.ins.ui.activity.NewSettingsActivity;

/**
 * Opens the download path screen from settings; onDenied does nothing.
 */
public final class SettingsPathListener extends PermissionsResultAction {
    public SettingsPathListener(NewSettingsActivity newSettingsActivity, Context context) {
        this.activity = newSettingsActivity;
        this.context = context;
    }

    public final NewSettingsActivity activity;
    public final Context context;

    @Override
    public void onDenied(String permission) {
    }

    @Override
    public void onGranted() {
        // Context and activity are separate constructor inputs, and the context only builds the
        // intent.
        Intent intent = new Intent(this.context, DownloadPathActivity.class);
        this.activity.startActivity(intent);
    }
}
