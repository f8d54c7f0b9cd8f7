/*
 * Tracks the device page's room pager. On each page selection it updates the fragment's current
 * room, and it also stores that room in propertyInfo unless page 0 is selected while the last page
 * was also 0. The scroll callbacks do nothing.
 */
package com.solsato.smarthome.anfang;

import android.support.v4.view.ViewPager;

import com.solsato.util.LogUtils;

class RoomPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Last selected page, which is 0 until the first onPageSelected call.
     */
    public int selectedPosition;

    final DeviceRadioFragment fragment;

    RoomPageChangeListener(DeviceRadioFragment deviceRadioFragment) {
        this.fragment=deviceRadioFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentRoom = fragment.rooms.get(position);
        // The stored current room is left alone while the first page stays selected
        if (position != 0 || this.selectedPosition != 0) {
            fragment.propertyInfo.setCurrentRoom(fragment.rooms.get(position));
            LogUtils.logError("DeviceRadioFragment", fragment.propertyInfo.getCurrentRoom().toString());
        }
        this.selectedPosition = position;
    }
}
