/*
 * Settings screen for the download location. onCreate filters the mounted storages into one list
 * that both the adapter and onItemClick index by row position. getSavePath resolves the current
 * folder, from the setting or a DownloadPathUtil fallback, for the path label and for the
 * adapter's selected-row mark. Tapping an external storage on API 19+ offers the app's own folder
 * there in a confirm dialog; other rows open SelectPathActivity. onResume refreshes the label and
 * rows after a choice.
 */
package muki.fans.ins.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.analytics.Analytics;
import app.di.module.AppComponent2;
import app.network.util.DownloadPathUtil;
import app.network.util.StorageInfo;
import app.player.menu.PathSelectListener;
import app.prefs.AppPreferences;

import common.app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import miku.fans.ins.report.R;

import muki.fans.ins.MyApplication;
import muki.fans.ins.util.DownloadException;
import muki.fans.ins.util.DownloadUtil;

/**
 * Lists mounted storages with usage bars and shows the current download folder. Tapping a row
 * chooses where downloads are saved.
 */
public class DownloadPathActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * storages is the same list object the adapter holds, so row positions and indexes in
     * onItemClick stay in step.
     */
    public ListView listView;
    public List<StorageInfo> storages;
    public StoragePathAdapter adapter;

    public TextView pathText;
    /**
     * Filled in onCreate before any method here reads it; every path lookup goes through it.
     */
    public AppPreferences settings;

    /**
     * A null or empty path leaves the label showing its previous text.
     */
    public final void showSavePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            String showPath = String.format(getString(R.string.download_default_save_path), path);
            pathText.setText(showPath);
        }
    }

    /**
     * Returns the stored directory when it is non-empty; otherwise DownloadPathUtil computes a
     * path from that same null or empty value. Callers use it as text, through format or toString.
     */
    public final Object getSavePath() {
        String savePath = this.settings.getDownloadDirectory();
        if (TextUtils.isEmpty(savePath)) {
            return DownloadPathUtil.getDownloadPath(this.settings.getDownloadDirectory());
        } else {
            return savePath;
        }
    }

    /**
     * Unlike showSavePath this always writes the label, falling back to the computed path when
     * nothing is stored.
     */
    public void updatePathText() {
        String showPath = String.format(getString(R.string.download_default_save_path), getSavePath());
        pathText.setText(showPath);
    }

    public final void openPathSelector() {
        Intent intent = new Intent(this, SelectPathActivity.class);
        startActivity(intent);
    }

    /**
     * Title 0 and a null listener: the dialog only informs and both buttons take no further
     * action.
     */
    public final void showSdcardUnavailable() {
        AppUtils.showDialog(this, 0, R.string.download_sdcard_unavailable, R.string.action_confirm, R.string.action_cancel, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverses the slide played in onCreate, so the screen leaves to the right.
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = ((AppComponent2) MyApplication.getAppComponent()).prefsProvider.get();
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
        setContentView(R.layout.activity_storage_layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.title_download_location));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        listView = (ListView) findViewById(R.id.setting_lv);
        List<StorageInfo> storageList = AppUtils.getStorageList(this);
        storages = new ArrayList<>();
        // Only mounted storages are kept, so other volumes never show up as rows.
        for (StorageInfo storage : storageList) {
            if (storage.mounted) {
                storages.add(storage);
            }
        }


        adapter = new StoragePathAdapter(this, storages);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        pathText = (TextView) findViewById(R.id.download_full_path);
        // Must run after pathText is bound just above, since it writes to it.
        updatePathText();
        Analytics.getInstance().logEvent("setting_location_page_show", null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing to act on when no mounted storage was found.
        if (storages == null || storages.size() <= 0) {
            return;
        }

        // Only the iteration where i equals position does work, so this amounts to
        // storages.get(position); a position outside the list does nothing.
        for (int i = 0; i < storages.size(); i++) {
            if (i != position) {
                continue;
            }

            StorageInfo sInfo = storages.get(position);
            if (sInfo != null) {
                // On API 19+ an external storage gets the app-specific folder, e.g. path
                // /storage/ABCD and package p give /storage/ABCD/Android/data/p/files/Download.
                if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && sInfo.external) {
                    String path = sInfo.path;
                    Context applicationContext = getApplicationContext();
                    StringBuilder sb = new StringBuilder();
                    sb.append("/Android/data/").append(applicationContext.getPackageName()).append("/files/Download");
                    String appDownloadPath = new File(path, sb.toString()).getAbsolutePath();
                    try {
                        // A writable folder brings a confirm dialog whose PathSelectListener
                        // receives that folder path; otherwise the unavailable dialog appears.
                        if (AppUtils.isPathWritable(appDownloadPath, null, true)) {
                            AppUtils.showMessageDialog(this, null, String.format(getString(R.string.download_4_4_sdcard_save_folder), appDownloadPath),
                                    getString(R.string.action_confirm), getString(R.string.action_cancel),
                                    new PathSelectListener(this, appDownloadPath));
                        } else {
                            showSdcardUnavailable();
                        }
                    } catch (DownloadException e) {
                        e.printStackTrace();
                        showSdcardUnavailable();
                    }
                } else {
                    // Internal storage, or any storage below API 19, opens the full folder picker
                    // instead.
                    openPathSelector();
                }
            }
            break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so all menu events are consumed here.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        String savePath = settings.getDownloadDirectory();
        // A null setting skips both the label and the row refresh; an empty one still refreshes
        // the rows, and showSavePath leaves the label alone.
        if (savePath == null) {
            return;
        }
        showSavePath(savePath);
        // Redraws rows so the selected mark follows a folder picked in SelectPathActivity.
        adapter.notifyDataSetChanged();
    }

    /**
     * Draws one row per storage: label and icon, free and total space, a usage bar and a mark on
     * the storage holding the current save folder.
     */
    public class StoragePathAdapter extends BaseAdapter {

        public Context context;

        public List<StorageInfo> storages;

        public LayoutInflater inflater;

        public StoragePathAdapter(Context context, List<StorageInfo> storages) {
            super();

            this.context = context;
            this.storages = storages;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return this.storages != null ? this.storages.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return this.storages != null ? this.storages.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A position past the list yields a null row view.
            if (this.storages == null || this.storages.size() <= position) {
                return null;
            }

            // Recycled rows are reused; a new one is inflated without a parent.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.setting_storage_item, null);
            }

            LinearLayout rootLyt = (LinearLayout) convertView.findViewById(R.id.relative_lyt);
            TextView typeTv = (TextView) convertView.findViewById(R.id.storage_type);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.storage_type_image);
            ProgressBar pb = (ProgressBar) convertView.findViewById(R.id.storage_pb);
            TextView storageSpaceTv = (TextView) convertView.findViewById(R.id.storage_space);
            ImageView selectedIv = (ImageView) convertView.findViewById(R.id.storage_type_selected);

            StorageInfo storage = this.storages.get(position);
            if (storage != null) {

                String path = storage.path;
                String availableSpace = context.getString(R.string.s_download_text_availableSpace);
                long availableSpaceValue = DownloadUtil.getAvailableSpace(path);
                String space = DownloadUtil.formatSize(availableSpaceValue);
                String total = context.getString(R.string.s_total_available);
                long totalSpace = 0;
                // Total space is computed only for a non-empty, writable path, otherwise it stays
                // 0. Both factors are widened to long before multiplying: 4096-byte blocks times
                // 15,000,000 blocks is 61,440,000,000, beyond int range.
                if (!TextUtils.isEmpty(path) && DownloadPathUtil.isWritable(MyApplication.getInstance(), path)) {
                    try {
                        File root = new File(path);
                        StatFs stat = new StatFs(root.getPath());
                        totalSpace = (long) stat.getBlockSize() * (long) stat.getBlockCount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                String totalSpaceValue = DownloadUtil.formatSize(totalSpace);
                int percent = 0;

                if (!TextUtils.isEmpty(path) && DownloadPathUtil.isWritable(MyApplication.getInstance(), path)) {
                    try {
                        File root = new File(path);
                        StatFs stat = new StatFs(root.getPath());
                        // Used share from block counts: 1000 total and 250 free gives 750 used and
                        // 750*100/1000 = 75. Zero used or zero total blocks gives 0.
                        long freeBlocks = stat.getAvailableBlocks();
                        long totalBlocks = stat.getBlockCount();
                        long usedBlocks = totalBlocks - freeBlocks;
                        if (usedBlocks > 0 && totalBlocks > 0) {
                            percent = (int) (usedBlocks * 100 / totalBlocks);
                        } else {
                            percent = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Clamps the value to 0..100 for the progress bar.
                if (percent < 0) {
                    percent = 0;
                } else if (percent > 100) {
                    percent = 100;
                }

                // The icon is picked by comparing the label text with the internal-storage string,
                // so any other label gets the extra-storage icon.
                if (storage.getLabel(context).equals(context.getString(R.string.s_download_innerSDCard))) {
                    imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.download_internal_storage1));
                } else {
                    imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.download_extra_storage1));
                }
                typeTv.setText(storage.getLabel(context));
                pb.setProgress(percent);
                storageSpaceTv.setText(String.format("%s %s , %s %s", availableSpace, space, total, totalSpaceValue));
                // A row is marked when its path equals the storage root of the current save
                // folder; getSavePath is read again for each row drawn.
                Boolean isSelectedPath = path.equals(DownloadPathUtil.findStorageRoot(getSavePath().toString()));

                if (isSelectedPath) {
                    selectedIv.setVisibility(View.VISIBLE);
                } else {
                    selectedIv.setVisibility(View.GONE);
                }
            }

            return convertView;
        }
    }
}
