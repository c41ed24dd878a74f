/*
 * Handles bottom navigation taps in MainNavActivity by switching between the download and home
 * fragments and reshaping the toolbar to match. Each tap reads and writes state held on the
 * activity: the isBackToDownload flag, the static select mode, the toolbar's switch and select
 * items, and the download fragment's selection. Ad interstitials and analytics fire before the
 * fragment swap, and only on paths that count as a fresh visit. Every branch returns true, so the
 * tapped item shows as selected.
 */
package app.player.menu;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.res.ViewIds;
import app.analytics.Analytics;

import miku.fans.ins.report.R;

import muki.fans.ins.ui.activity.MainNavActivity;
import muki.fans.ins.ui.fragment.FragmentDownload;
import muki.fans.ins.ui.fragment.FragmentHome;

import kotlin.jvm.internal.Intrinsics;

public final class BottomTabSelectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public BottomTabSelectListener(MainNavActivity activity) {
        this.activity = activity;
    }

    public final MainNavActivity activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem != null) {
            switch (menuItem.getItemId()) {
                case R.id.menu_download: {
                    // When isBackToDownload is set, the return to downloads is not counted as a
                    // tab click: no events and no interstitial, and the fragment is told an ad
                    // check is pending instead.
                    if (!this.activity.isBackToDownload) {
                        Analytics.logEvent(Analytics.companion.getInstance(), "downloads_tab_click", null, 2);
                        Analytics.companion.getInstance().logNewUserEvent("downloads_tab_click");
                        Analytics.logEvent(Analytics.companion.getInstance(), "ad_clickdownload_come", null, 2);
                        Analytics.logEvent(Analytics.companion.getInstance(), "ad_tab_come_downloads", null, 2);
                        this.activity.showInterstitial(1);
                    } else {
                        FragmentDownload downloadFragment = this.activity.getFragmentDownload$instagram_downloader_gpRelease();
                        if (downloadFragment != null) {
                            downloadFragment.setAdCheckPending(true);
                        }
                    }
                    // Runs after either branch above. Without a download fragment, the swap, badge
                    // removal and toolbar item changes are skipped, but the toolbar and select bar
                    // updates below still run.
                    FragmentDownload downloadFragment = this.activity.getFragmentDownload$instagram_downloader_gpRelease();
                    if (downloadFragment != null) {
                        this.activity.selectFragment(downloadFragment, "DOWNLOAD-FRAGMENT");
                        this.activity.removeBadgeView(1);
                        MenuItem showSelectItem = this.activity.getShowSelectView$instagram_downloader_gpRelease();
                        if (showSelectItem != null) {
                            showSelectItem.setVisible(true);
                        }
                        MenuItem switchItem = this.activity.getSwitchMenu$instagram_downloader_gpRelease();
                        if (switchItem != null) {
                            // The icon follows the fragment's current layout: icon_switch_mode2
                            // when isListMode() is true, icon_switch_mode otherwise.
                            switchItem.setIcon(downloadFragment.isListMode() ? R.drawable.icon_switch_mode2 : R.drawable.icon_switch_mode);
                            switchItem.setVisible(true);
                        }
                    }
                    // Cleared on every download selection, so the flag affects only the next
                    // selection after it is set.
                    this.activity.isBackToDownload = false;
                    Toolbar toolbar = (Toolbar) this.activity._$_findCachedViewById(ViewIds.toolbar);
                    if (toolbar != null) {
                        toolbar.setVisibility(View.VISIBLE);
                    }
                    View selectView = this.activity._$_findCachedViewById(ViewIds.rl_select);
                    if (selectView != null) {
                        // GONE here, unlike the home branch, so the select bar frees its space on
                        // the download tab.
                        selectView.setVisibility(View.GONE);
                    }
                    return true;
                }
                case R.id.menu_home: {
                    // The ad and home click events need the skip flag off and home not already on
                    // screen (no fragment yet, or hidden). Tapping an already visible home tab
                    // shows no interstitial.
                    if (!MainNavActivity.Companion.getSkipHomeAd()) {
                        Fragment homeFragment = this.activity.getFragmentHome$instagram_downloader_gpRelease();
                        if (homeFragment == null || homeFragment.isHidden()) {
                            this.activity.showInterstitial(0);
                            Analytics.logEvent(Analytics.companion.getInstance(), "home_tab_click", null, 2);
                            Analytics.companion.getInstance().logNewUserEvent("home_tab_click");
                        }
                    }
                    FragmentHome home = this.activity.getFragmentHome$instagram_downloader_gpRelease();
                    if (home != null) {
                        this.activity.selectFragment(home, "HOME-FRAGMENT");
                    }
                    // Leaving for home hides both download-only toolbar items and turns off the
                    // static select mode. Clearing the download fragment's selection below means
                    // no items are still selected when downloads is shown again.
                    MenuItem switchItem = this.activity.getSwitchMenu$instagram_downloader_gpRelease();
                    if (switchItem != null) {
                        switchItem.setVisible(false);
                    }
                    MenuItem showSelectItem = this.activity.getShowSelectView$instagram_downloader_gpRelease();
                    if (showSelectItem != null) {
                        showSelectItem.setVisible(false);
                    }
                    MainNavActivity.Companion.setSelectMode(false);
                    View selectView = this.activity._$_findCachedViewById(ViewIds.rl_select);
                    if (selectView != null) {
                        // INVISIBLE, so the bar still takes up its space.
                        selectView.setVisibility(View.INVISIBLE);
                    }
                    Toolbar toolbar = (Toolbar) this.activity._$_findCachedViewById(ViewIds.toolbar);
                    if (toolbar != null) {
                        toolbar.setVisibility(View.VISIBLE);
                    }
                    FragmentDownload downloadFragment = this.activity.getFragmentDownload$instagram_downloader_gpRelease();
                    if (downloadFragment != null) {
                        downloadFragment.clearSelection();
                    }
                    return true;
                }
                // Unknown ids change nothing but still return true.
                default:
                    return true;
            }
        }
        // Reached only for a null item: the check throws, so the throw after it never runs.
        Intrinsics.checkParameterIsNotNull(menuItem, "menuItem");
        throw null;
    }
}
