/*
 * Shows the toast asking the user to remove the room's scenes first, using the activity held by
 * the delete listener.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.ToastUtils;

class ShowSceneExistsRunnable implements Runnable {
    final DelRoomClickListener parent;

    ShowSceneExistsRunnable(DelRoomClickListener delRoomClickListener) {
        parent = delRoomClickListener;
    }

    @Override
    public void run() {
        ToastUtils.showToast(parent.activity, "该房间中还有场景，请先移除场景。");
    }
}
