/*
 * Holds one storage volume, with its position, root path, mounted flag and external flag, and
 * builds the display label for that volume.
 */
package app.network.util;

import android.content.Context;

import miku.fans.ins.report.R;

public class StorageInfo {

    public int index;

    public String path;

    public boolean mounted;

    public boolean external;

    public StorageInfo(int index, String path, boolean mounted, boolean external) {
        this.index = index;
        this.path = path;
        this.mounted = mounted;
        this.external = external;
    }

    /**
     * Uses the outer-card string for external volumes and the inner-card string otherwise,
     * appending the index when it is above 1. An external volume with index 2 gives the outer
     * label followed by "2". A null context gives "".
     */
    public String getLabel(Context context) {
        if (context != null) {
            if (!this.external) {
                if (this.index > 1) {
                    return String.format("%s%s", context.getString(R.string.s_download_innerSDCard), this.index);
                } else {
                    return context.getString(R.string.s_download_innerSDCard);
                }
            } else {
                if (this.index > 1) {
                    return String.format("%s%s", context.getString(R.string.s_download_outerSDCard), this.index);
                }
                return context.getString(R.string.s_download_outerSDCard);
            }
        }
        return "";
    }
}
