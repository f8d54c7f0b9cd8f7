/*
 * Pager adapter for the device page's room tabs. Pages come from the fragment's fragments list and
 * titles from the rooms list at the same index, so the two lists must stay in step.
 */
package com.solsato.smarthome.anfang;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class RoomPagerAdapter extends FragmentStatePagerAdapter {
    final DeviceRadioFragment fragment;

    public RoomPagerAdapter(DeviceRadioFragment deviceRadioFragment, FragmentManager fm) {
        super(fm);
        this.fragment=deviceRadioFragment;
    }

    public int getCount() {
        return this.fragment.fragments.size();
    }

    public Fragment getItem(int position) {
        return this.fragment.fragments.get(position);
    }

    public CharSequence getPageTitle(int position) {
        String s=fragment.rooms.get(position).getName();
        // Null names become an empty title, so the tab strip never receives null.
        return s == null ? "" : s;
    }
}
