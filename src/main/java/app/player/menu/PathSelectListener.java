package app.player.menu;

import app.ui.dialog.DialogCallback;

import muki.fans.ins.ui.activity.DownloadPathActivity;

public class PathSelectListener extends DialogCallback {
    public PathSelectListener(DownloadPathActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    public final DownloadPathActivity activity;
    public final String path;

    /**
     * Only button 1, confirm (AppUtils' positive button), acts; any other index leaves the saved
     * path, label and list unchanged.
     */
    @Override
    public void onButtonSelected(int which) {
        if (which == 1) {
            // The path is saved first, then the label and the list are refreshed.
            activity.settings.savePath(path);
            activity.showSavePath(path);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
