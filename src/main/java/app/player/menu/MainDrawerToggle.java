/*
 * Ties the toolbar's drawer button to the drawer layout through the base class, which receives the
 * plain activity. The MainNavActivity field is used only to look up the navigation view.
 */
package app.player.menu;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.res.ViewIds;

import muki.fans.ins.MyApplication;
import muki.fans.ins.ui.activity.MainNavActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drawer toggle that updates the first navigation item each time the drawer opens.
 */
public final class MainDrawerToggle extends ActionBarDrawerToggle {
    public MainDrawerToggle(MainNavActivity mainNavActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = mainNavActivity;
    }

    public final MainNavActivity activity;

    @Override
    public void onDrawerOpened(View view) {
        if (view != null) {
            // The base class handles its own open state first, and the menu update follows.
            super.onDrawerOpened(view);
            NavigationView navigationView = (NavigationView) this.activity._$_findCachedViewById(ViewIds.nav_view);
            Intrinsics.checkExpressionValueIsNotNull(navigationView, "nav_view");
            MenuItem item = navigationView.getMenu().getItem(0);
            Intrinsics.checkExpressionValueIsNotNull(item, "nav_view.menu.getItem(0)");
            // Index 0 depends on the menu's item order. That item is shown only while
            // hasStoredFlag() returns false, and this is checked again on each open.
            item.setVisible(!MyApplication.Companion.getUserPrefsOrThrow().hasStoredFlag());
            return;
        }
        // A null drawer view makes the check throw.
        Intrinsics.checkParameterIsNotNull(view, "drawerView");
        throw null;
    }
}
