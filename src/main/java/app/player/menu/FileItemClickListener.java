/*
 * Opens the folder that a list row stands for. Each clicked view must carry its File as the tag,
 * and that file's path goes to SelectPathActivity.openPath.
 */
package app.player.menu;

import android.view.View;

import java.io.File;

import muki.fans.ins.ui.activity.SelectPathActivity;

public class FileItemClickListener implements View.OnClickListener {
    public FileItemClickListener(SelectPathActivity selectPathActivity) {
        this.activity = selectPathActivity;
    }

    public final SelectPathActivity activity;

    @Override
    public void onClick(View view) {
        File file = (File) view.getTag();
        SelectPathActivity.openPath(this.activity, file.getPath());
    }
}
