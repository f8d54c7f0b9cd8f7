/*
 * FragmentStatePagerAdapter that reads its pages and titles live from MainActivity's fragments and
 * roomNames lists. After changing those lists, the activity has to call notifyDataSetChanged for
 * the pager to follow.
 */
package com.solsato.smarthome;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class RoomPagerAdapter extends FragmentStatePagerAdapter {
    final MainActivity activity;

    public RoomPagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return activity.fragments != null ? activity.fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence result;
        // Titles are taken by the same index as the pages, so both lists must line up. A null or
        // empty name list gives no title.
        if (activity.roomNames != null && activity.roomNames.size() > 0) {
            result = activity.roomNames.get(position);
        } else {
            result = null;
        }
        return result;
    }
}
