/*
 * Lets the user walk the folder tree and pick one. openPath is the single place that redraws: it
 * sets currentDir, rebuilds the path bar and swaps in a new list adapter. Both the path parts and
 * the rows carry their File as a view tag, which FileItemClickListener uses to reopen that folder.
 * onCreate must bind the three views before its first openPath call, which writes into them, and
 * the OK button saves whatever currentDir holds at that moment.
 */
package muki.fans.ins.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.di.module.AppComponent2;
import app.network.util.DownloadPathUtil;
import app.player.menu.FileItemClickListener;
import app.player.menu.ScrollToEndRunnable;
import app.prefs.AppPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import miku.fans.ins.report.R;

import muki.fans.ins.MyApplication;

/**
 * Folder picker for the download location, opened from DownloadPathActivity. It lists the
 * sub-folders of the open folder, shows the open folder's path from its storage root as a bar of
 * parts scrolled to its end (a part opens that folder), and confirm saves the open folder as the
 * download folder.
 */
public class SelectPathActivity extends AppCompatActivity {

    public HorizontalScrollView pathScrollView;
    public LinearLayout pathBar;
    public ListView folderListView;
    public AppPreferences settings;
    /**
     * Set by every openPath call and read by the OK button; onCreate opens a folder before any
     * button can be pressed.
     */
    public File currentDir;

    /**
     * Opens the folder at path: the path bar and the rows show it and its sub-folders.
     */
    public static void openPath(SelectPathActivity activity, String path) {
        File dir = new File(path);
        activity.currentDir = dir;
        // The parts run from the storage root (or the file system root) down to the folder.
        String root = DownloadPathUtil.findStorageRoot(dir.getAbsolutePath());
        List<File> parts = new ArrayList<>();
        // Walks parent links upward, inserting at the front so the list runs root first: dir
        // /a/b/c with root /a gives /a, /a/b, /a/b/c, shown as a/, b/, c/. If root is not one of
        // dir's paths the comparison never matches and the walk goes on to the file-system root.
        for (File part = dir; part != null; part = part.getParentFile()) {
            parts.add(0, part);
            if (part.getAbsolutePath().equals(root)) {
                break;
            }
        }
        // Cleared first so reopening does not pile new parts after the old ones.
        activity.pathBar.removeAllViews();
        for (File part : parts) {
            TextView partView = new TextView(activity);
            partView.setText(part.getName() + File.separator);
            partView.setPadding(8, 0, 8, 0);
            partView.setTag(part);
            partView.setOnClickListener(new FileItemClickListener(activity));
            activity.pathBar.addView(partView);
        }
        // Posted so the scroll runs after the new parts have been added to the bar.
        activity.pathScrollView.post(new ScrollToEndRunnable(activity));

        List<File> folders = new ArrayList<>();
        // listFiles gives null when dir is not a listable directory; the list is then shown empty.
        File[] files = dir.listFiles();
        if (files != null) {
            // File ordering compares path strings, so names sort case-sensitively, e.g. Zed before
            // alpha.
            Arrays.sort(files);
            for (File file : files) {
                // Plain files and hidden folders are left out, so only visible folders can be
                // opened.
                if (file.isDirectory() && !file.isHidden()) {
                    folders.add(file);
                }
            }
        }
        activity.folderListView.setAdapter(new ArrayAdapter<File>(activity, android.R.layout.simple_list_item_1, folders) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row carries its folder as the tag that FileItemClickListener opens.
                TextView row = (TextView) super.getView(position, convertView, parent);
                File folder = getItem(position);
                row.setText(folder.getName());
                // Tag and listener are set on every call because convertView may be a row recycled
                // from another position.
                row.setTag(folder);
                row.setOnClickListener(new FileItemClickListener(activity));
                return row;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are fetched before the start folder is read from them below.
        settings = ((AppComponent2) MyApplication.getAppComponent()).prefsProvider.get();
        setContentView(R.layout.activity_select_path);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.select_folder_title));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        pathScrollView = (HorizontalScrollView) findViewById(R.id.folder_title_bar);
        pathBar = (LinearLayout) findViewById(R.id.title_bar_holder);
        folderListView = (ListView) findViewById(R.id.folder_list_view);
        findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settings.savePath(currentDir.getAbsolutePath());
                finish();
            }
        });
        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts in the current download folder, or in its nearest existing parent.
        File start = new File(DownloadPathUtil.getDownloadPath(settings.getSavePath()));
        // Climbs until it finds an existing folder or reaches the top: a saved /a/b/gone with /a/b
        // present starts in /a/b.
        while (start.getParentFile() != null && !start.isDirectory()) {
            start = start.getParentFile();
        }
        openPath(this, start.getAbsolutePath());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every item is reported handled; Up behaves as Back and leaves without saving.
        return true;
    }
}
