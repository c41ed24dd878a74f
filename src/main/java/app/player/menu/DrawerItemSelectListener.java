/*
 * Handles taps on the side drawer's items. Each known item logs its own click event, then asks
 * MainNavActivity to open the matching screen or dialog, and the drawer closes afterwards.
 */
package app.player.menu;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.res.ViewIds;
import app.analytics.Analytics;

import miku.fans.ins.report.R;

import muki.fans.ins.ui.activity.MainNavActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerItemSelectListener implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerItemSelectListener(MainNavActivity activity) {
        this.activity = activity;
    }

    public final MainNavActivity activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem != null) {
            switch (menuItem.getItemId()) {
                case R.id.nav_follow_us:
                    Analytics.logEvent(Analytics.companion.getInstance(), "home_more_followus_click", null, 2);
                    this.activity.gotoInstagram();
                    break;
                case R.id.nav_how_to_download:
                    Analytics.logEvent(Analytics.companion.getInstance(), "home_more_howto_click", null, 2);
                    this.activity.gotoHowto();
                    break;
                case R.id.nav_setting:
                    Analytics.logEvent(Analytics.companion.getInstance(), "home_more_setting_click", null, 2);
                    this.activity.gotoSettings();
                    break;
                // Share logs the click before opening the dialog and a separate show event after
                // it.
                case R.id.nav_share:
                    Analytics.logEvent(Analytics.companion.getInstance(), "home_more_shareapp_click", null, 2);
                    this.activity.showShareDialog(false);
                    Analytics.logEvent(Analytics.companion.getInstance(), "shareapp_settings_show", null, 2);
                    break;
            }
            ((DrawerLayout) this.activity._$_findCachedViewById(ViewIds.drawer_layout)).closeDrawer(GravityCompat.START);
            return true;
        }
        // Reached only for a null item, where the check throws.
        Intrinsics.checkParameterIsNotNull(menuItem, "it");
        throw null;
    }
}
