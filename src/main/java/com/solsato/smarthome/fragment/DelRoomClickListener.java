/*
 * Handles the delete choice in a room menu dialog. It closes the dialog, then checks in order that
 * the activity exists, the current gateway is online, the room holds no devices and the room holds
 * no scenes. Only when all checks pass does it open a DelRoomDialogFragment with the given
 * arguments and no title; the first failed check stops the flow with a notice.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.dialogfragment.DelRoomDialogFragment;
import com.solsato.smarthome.util.RoomUtil;
import com.solsato.smarthome.util.SceneHelper;

class DelRoomClickListener implements View.OnClickListener {
    final RoomFragment fragment;
    final DialogPlus dialog;
    final BaseActivity activity;
    /**
     * The room name drives the device check and the room id drives the scene check, so both must
     * describe the same room.
     */
    final String roomName;
    final String roomId;
    final Bundle arguments;

    DelRoomClickListener(RoomFragment roomFragment, DialogPlus commonDialog, BaseActivity
            baseActivity, String s, String s1, Bundle bundle) {
        fragment = roomFragment;
        dialog = commonDialog;
        activity = baseActivity;
        roomName = s;
        roomId = s1;
        arguments = bundle;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it closes even when a check below stops the deletion.
        dialog.dismiss();
        if (activity == null) {
            return;
        }
        if (!fragment.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            activity.showGatewayOfflineNotice();
            return;
        }
        // Both the device and scene notices are posted through runOnUiThread, while the deletion
        // dialog is shown directly.
        if (RoomUtil.hasDeviceInRoom(fragment.requestData, roomName)) {
            activity.runOnUiThread(new ShowDeviceExistsRunnable(this));
            return;
        }
        if (SceneHelper.getScenesInRoom(fragment.requestData, roomId) != null &&
                SceneHelper.getScenesInRoom(fragment.requestData, roomId).size() > 0) {
            activity.runOnUiThread(new ShowSceneExistsRunnable(this));
            return;
        }
        DelRoomDialogFragment fragment = new DelRoomDialogFragment();
        fragment.setArguments(arguments);
        fragment.setStyle(DelRoomDialogFragment.STYLE_NO_TITLE, 0);
        fragment.show(activity.getSupportFragmentManager(), "delRoomFragment");
    }
}
