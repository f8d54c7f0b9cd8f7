/*
 * ActionBarDrawerToggle that keeps MainActivity.drawerOpen in step with the navigation drawer, so
 * the activity can tell whether the drawer is showing. Each override calls super first so the
 * toggle's own icon and state still update.
 */
package com.solsato.smarthome;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {
    final MainActivity activity;

    /**
     * The first argument receives the drawerOpen flag; the second is the host activity passed to
     * the base toggle.
     */
    DrawerToggle(MainActivity activity, Activity activity1, DrawerLayout drawer, Toolbar toolbar, int drawer_open, int drawer_close) {
        super(activity1, drawer, toolbar, drawer_open, drawer_close);
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        activity.drawerOpen = false;
    }

    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        activity.drawerOpen = true;
    }
}
