/*
 * Wraps AlertDialog creation for two-button prompts, lists the app's external storage volumes as
 * StorageInfo entries, and checks whether a folder accepts a new file. showDialog turns string
 * resources into text and hands off to showMessageDialog. getStorageList and isPathWritable stand
 * alone and keep no state between calls.
 */
package common.app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.network.util.StorageInfo;
import app.ui.dialog.DialogCallback;
import app.ui.dialog.NegativeClickListener;
import app.ui.dialog.PositiveClickListener;
import muki.fans.ins.util.DownloadException;

/**
 * Simple dialogs whose buttons report to a DialogCallback (positive 1, negative 0), and the
 * storage volumes a download folder can be chosen on.
 */
public class AppUtils {

    /**
     * A titleRes of 0 shows no title.
     */
    public static void showDialog(Activity activity, int titleRes, int messageRes, int positiveRes, int negativeRes, DialogCallback callback) {
        // The title becomes null when titleRes is 0, which the builder takes as no title; the
        // other three ids go through getString, so each must be a real string resource.
        showMessageDialog(activity, titleRes != 0 ? activity.getString(titleRes) : null, activity.getString(messageRes),
                activity.getString(positiveRes), activity.getString(negativeRes), callback);
    }

    public static void showMessageDialog(Activity activity, String title, String message, String positive, String negative, DialogCallback callback) {
        // Both button listeners wrap the same callback, so one callback object hears either
        // answer; show() builds and displays the dialog in a single step.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, new PositiveClickListener(callback))
                .setNegativeButton(negative, new NegativeClickListener(callback))
                .show();
    }

    /**
     * One entry per storage volume the app can write its files to, numbered from 1 among the
     * internal and among the removable ones.
     */
    public static List<StorageInfo> getStorageList(Context context) {
        List<StorageInfo> storages = new ArrayList<>();
        int internalCount = 0;
        int externalCount = 0;
        // getExternalFilesDirs gives the app's own folder on each volume, with null for a volume
        // that is not available; those are skipped, so the list can be shorter than the number of
        // volumes.
        for (File dir : ContextCompat.getExternalFilesDirs(context, null)) {
            if (dir == null) {
                continue;
            }
            String path = dir.getAbsolutePath();
            int appDir = path.indexOf("/Android/data/");
            // Cuts the app-specific tail to leave the volume root, e.g.
            // /storage/emulated/0/Android/data/pkg/files becomes /storage/emulated/0; a result of
            // -1 (no marker) or 0 leaves the path whole.
            if (appDir > 0) {
                path = path.substring(0, appDir);
            }
            boolean external = Environment.isExternalStorageRemovable(dir);
            boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dir));
            // Pre-increment numbers each kind from 1: an internal volume, then two removable ones,
            // get 1, 1 and 2.
            storages.add(new StorageInfo(external ? ++externalCount : ++internalCount, path, mounted, external));
        }
        return storages;
    }

    /**
     * Whether a file can be created in the folder at path; createDirs makes the folder first.
     * fileName names the probe file, null picks one.
     */
    public static boolean isPathWritable(String path, String fileName, boolean createDirs) throws DownloadException {
        File dir = new File(path);
        if (createDirs && !dir.exists()) {
            // The mkdirs result is not read; the isDirectory test below returns false for a folder
            // that could not be made.
            dir.mkdirs();
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File probe = new File(dir, fileName != null ? fileName : ".probe" + System.currentTimeMillis());
        try {
            // A newly created probe proves the folder takes new files and is deleted at once; when
            // the name already exists, that file's own writability is returned instead.
            if (probe.createNewFile()) {
                probe.delete();
                return true;
            }
            return probe.canWrite();
        } catch (IOException e) {
            // An I/O error while creating the probe is thrown as DownloadException rather than
            // reported as false.
            throw new DownloadException(e);
        }
    }
}
