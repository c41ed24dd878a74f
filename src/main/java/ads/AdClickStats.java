/*
 * Keeps a persisted count of native ad clicks inside a 24-hour window, as one shared instance.
 * NativeAdManager writes firstClickTime and clickCount on each click, and both ad managers call
 * isOverLimit before loading.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import muki.fans.ins.MyApplication;

public class AdClickStats {
    public static AdClickStats instance;
    public final SharedPreferences prefs;
    public long firstClickTime;
    public int clickCount;

    public AdClickStats() {
        prefs = MyApplication.getInstance().getSharedPreferences("AdPreferences", Context.MODE_PRIVATE);
        firstClickTime = prefs.getLong("ad_first_click_time", 0);

        long firstDownloadTime = prefs.getLong("ad_download_time", 0);
        clickCount = prefs.getInt("ad_click_count", 0);
        int downloadCount = prefs.getInt("ad_download_count", 0);
    }

    public static AdClickStats getInstance() {
        if (instance == null) {
            synchronized (AdClickStats.class) {
                instance = new AdClickStats();
            }
        }
        return instance;
    }

    /**
     * Opens a new window when more than 24 hours have passed since firstClickTime, zeroing and
     * saving the count. With no stored time (0), the first call starts the window at that moment.
     * Returns true from the fifth click on, so clickCount 5 blocks loads until the window ends.
     */
    public boolean isOverLimit() {
        if ((System.currentTimeMillis() - firstClickTime > 24*60*60*1000L)) {
            firstClickTime = System.currentTimeMillis();
            clickCount = 0;

            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("ad_click_count", clickCount).apply();
            editor.putLong("ad_first_click_time", firstClickTime).apply();
        }

        String timeMessage = "overClicked time: " + firstClickTime;
        String countMessage = "overClicked count: " + clickCount;

        return clickCount >= 5;
    }


}
