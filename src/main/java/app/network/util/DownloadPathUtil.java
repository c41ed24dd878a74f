/*
 * Picks the folder that downloads are saved under, and maps a path to the storage volume that
 * holds it so callers can test whether that volume is writable. The list of volumes is read once,
 * when the class loads. If that read throws, the list stays empty. findStorageRoot then returns ""
 * for every path, and isWritable reports true.
 */
package app.network.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.app.util.AppUtils;
import muki.fans.ins.MyApplication;
import muki.fans.ins.util.DownloadUtil;

public class DownloadPathUtil {
    /**
     * Shared by all callers and replaced by the result of AppUtils.getStorageList during class
     * initialisation; it stays an empty list if that call throws.
     */
    public static List<StorageInfo> storages;


    static {
        storages = new ArrayList<>();

        try {
            storages = AppUtils.getStorageList(MyApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Choices are tried in order: a non-empty rootPath, then the saved path from user prefs, then
     * the default download path when external storage is mounted, else a Downloads folder inside
     * the app's files dir. A trailing "/" is added when missing, so "/sdcard/Dl" becomes
     * "/sdcard/Dl/".
     */
    public static String getDownloadPath(String rootPath) {
        String dir = MyApplication.getInstance().getUserPrefs().getSavePath();

        if (DownloadUtil.isEmpty(rootPath)) {

            if (!DownloadUtil.isEmpty(dir)) {
                rootPath = dir;
            } else {
                if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {

                    rootPath = new File(DownloadUtil.getDefaultDownloadPath()).getAbsolutePath();

                } else {

                    Context context = MyApplication.appContext;
                    File filesDir = context.getFilesDir();
                    File root;

                    root = filesDir;
                    if (filesDir == null) {
                        root = context.getFilesDir();
                    }

                    rootPath = (new File(root, Environment.DIRECTORY_DOWNLOADS)).getAbsolutePath();

                }
            }

        }

        if (!rootPath.endsWith("/")) {
            rootPath = String.format("%s/", rootPath);
        }

        return rootPath;
    }




    /**
     * Returns canWrite for the matched volume root. A path that lies on no known volume counts as
     * writable.
     */
    public static boolean isWritable(Context context, String path) {
        String sdcardPath = findStorageRoot(path);

        boolean isWriteable = true;
        if (!TextUtils.isEmpty(sdcardPath)) {
            isWriteable = new File(sdcardPath).canWrite();
        }
        return isWriteable;
    }

    /**
     * Matching is case-insensitive on a trimmed path, and both sides end in "/". With a volume
     * "/storage/ABCD", "/storage/abcd/x" matches but "/storage/abcdef" does not. The volume path
     * is returned in its stored case, and "" is returned when nothing matches.
     */
    public static String findStorageRoot(String path) {
        if (!TextUtils.isEmpty(path)) {
            path = path.trim().toLowerCase();
            Iterator iterator = storages.iterator();

            while (iterator.hasNext()) {
                StorageInfo store = (StorageInfo) iterator.next();
                if (store != null && !TextUtils.isEmpty(store.path)) {
                    String storageRoot = store.path.toLowerCase();
                    // Appending "/" lets a path equal to the volume root itself, such as
                    // "/storage/abcd", match that root.
                    path = path + "/";

                    if (path.startsWith(storageRoot + "/")) {
                        return store.path;
                    }
                }
            }
        }

        return "";
    }
}
