/*
 * Shows the toast asking the user to remove the room's devices first, using the activity held by
 * the delete listener.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.ToastUtils;

class ShowDeviceExistsRunnable implements Runnable {
    final DelRoomClickListener parent;

    ShowDeviceExistsRunnable(DelRoomClickListener delRoomClickListener) {
        parent = delRoomClickListener;
    }

    @Override
    public void run() {
        ToastUtils.showToast(parent.activity, "该房间中还有设备，请先移除设备。");
    }
}
