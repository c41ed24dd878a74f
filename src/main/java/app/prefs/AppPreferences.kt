/*
 * Exposes each setting as a Kotlin property delegated to a preference object given a key, a
 * default and the shared SharedPreferences. Purchase fields are read-only from outside and change
 * only through setAdFree and saveSkuDetails. The functions and vals at the bottom are aliases kept
 * for other callers.
 */
package app.prefs

import android.content.SharedPreferences
import app.settings.delegate.BooleanPreference
import app.settings.delegate.IntPreference
import app.settings.delegate.LongPreference
import app.settings.delegate.StringPreference

/**
 * The app's settings in the "settings" file (SharedPreferencesFactory), one preference per datum.
 * Where callers use several names for one datum, the extra names read and write the same
 * preference.
 */
class AppPreferences(preferences: SharedPreferences) {

    // Set only through setAdFree, which the billing code calls with the purchase state.
    var alreadyPurchased: Boolean by BooleanPreference("already_purchased", false, preferences)
        private set
    /**
     * Written only by saveSkuDetails; its default is the empty string.
     */
    var purchasePrice: String by StringPreference("purchase_price", "", preferences)
        private set
    // An empty path means the default download folder (DownloadPathUtil).
    var downloadDirectory: String by StringPreference("save_path", "", preferences)
    // Number of finished downloads.
    var downloadFinishedStatus: Int by IntPreference("download_finished_status", 0, preferences)
    /**
     * The quoted key is the name stored in the file; renaming one leaves the old value behind, and
     * the property falls back to its default.
     */
    var downloadIntersTime: Long by LongPreference("download_inters_time", 0L, preferences)
    var downloadVideoCover: Boolean by BooleanPreference("download_video_cover", false, preferences)
    // Auto download: a copied link posts the download notification.
    var isQuickDownloadMode: Boolean by BooleanPreference("quick_download_mode", true, preferences)
    /**
     * Defaults differ: firstOpen starts false while newUser starts true, so code testing one
     * cannot stand in for the other.
     */
    var firstOpen: Boolean by BooleanPreference("first_open", false, preferences)
    var firstTime: Long by LongPreference("first_time", 0L, preferences)
    var newUser: Boolean by BooleanPreference("new_user", true, preferences)
    var aliveGap: Long by LongPreference("alive_gap", 0L, preferences)
    var storyHash: String by StringPreference("story_hash", "", preferences)
    var highlightInfoHash: String by StringPreference("highlight_info_hash", "", preferences)
    // JSON array of {"key", "value"} request headers.
    var requestHead: String by StringPreference("request_head", "", preferences)
    // 1 is dark.
    var themeMode: Int by IntPreference("theme_mode", 0, preferences)
    var listMode: Boolean by BooleanPreference("list_mode", true, preferences)
    var removeAdFirstShow: Boolean by BooleanPreference("remove_ad_first_show", false, preferences)
    /**
     * The only remove_ad flag whose default is true.
     */
    var removeAdSecondShow: Boolean by BooleanPreference("remove_ad_second_show", true, preferences)
    var removeAdPointshow1: Boolean by BooleanPreference("remove_ad_point_show1", false, preferences)
    var removeAdPointshow2: Boolean by BooleanPreference("remove_ad_point_show2", false, preferences)

    /**
     * Read-only alias of alreadyPurchased for callers outside this class.
     */
    val isAlreadyPurchased: Boolean
        get() = alreadyPurchased

    fun setAdFree(adFree: Boolean) {
        alreadyPurchased = adFree
    }

    fun saveSkuDetails(price: String) {
        purchasePrice = price
    }

    /**
     * The savePath val and the savePath(path) function both use save_path, so a path saved through
     * one is read back through the other.
     */
    val savePath: String
        get() = downloadDirectory

    fun savePath(path: String) {
        downloadDirectory = path
    }

    /**
     * The same stored value as firstTime, under another name.
     */
    val firstTime2: Long
        get() = firstTime

    /**
     * Reads quick_download_mode, so it changes whenever isQuickDownloadMode is set; its default is
     * true.
     */
    val autoPromote: Boolean
        get() = isQuickDownloadMode

    /**
     * Mirrors themeMode, whose default is 0.
     */
    val nightMode: Int
        get() = themeMode

    /**
     * Mirrors listMode, whose default is true.
     */
    val isCompactMode: Boolean
        get() = listMode
}
