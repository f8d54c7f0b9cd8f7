/*
 * Moves the room pager to the room stored in propertyInfo, finding it with rooms.indexOf and so by
 * equals. A room that is not in the list selects page 0, and the jump is made without smooth
 * scrolling.
 */
package com.solsato.smarthome.anfang;

import com.solsato.util.LogUtils;

class RoomSelectRunnable implements Runnable {
    final  DeviceRadioFragment fragment;

    RoomSelectRunnable(DeviceRadioFragment deviceRadioFragment) {
        this.fragment = deviceRadioFragment;
    }

    public void run() {
        int index = fragment.rooms.indexOf(fragment.propertyInfo.getCurrentRoom());
        if (fragment.propertyInfo.getCurrentRoom() != null) {
            LogUtils.logError("DeviceRadioFragment", fragment.propertyInfo.getCurrentRoom().toString());
        }
        fragment.info_viewpager.setCurrentItem(index == -1 ? 0 : index, false);
    }
}
