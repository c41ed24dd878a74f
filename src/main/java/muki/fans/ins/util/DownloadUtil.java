/*
 * Static helpers for choosing and sizing a download folder: the public Downloads path, the free
 * bytes under a path, and a readable size for display.
 */
package muki.fans.ins.util;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Download folder helpers: the default folder, free space and its display.
 */
public class DownloadUtil {
    public static boolean isEmpty(String text) {
        // Whitespace counts as empty, so null, "" and "   " all give true.
        return TextUtils.isEmpty(text) || text.trim().length() == 0;
    }

    public static String getDefaultDownloadPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /**
     * Free bytes on the storage that holds path, 0 when it can't be read.
     */
    public static long getAvailableSpace(String path) {
        try {
            StatFs stat = new StatFs(path);
            return stat.getAvailableBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * For example 1536 gives "1.50 KB" and 0 gives "0 B".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // The loop runs at least once, since size is at least 1024 here, and it stops at TB:
        // 1048576 gives "1.00 MB", while 2^50 bytes gives "1024.00 TB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }
}
