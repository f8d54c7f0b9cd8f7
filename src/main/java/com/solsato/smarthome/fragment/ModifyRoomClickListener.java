/*
 * Handles the modify choice in a room menu dialog. It closes the dialog and stops if there is no
 * activity. If the current gateway is offline it shows the offline notice; otherwise it opens a
 * ModifyRoomDialogFragment with the given arguments and no title.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.dialogfragment.ModifyRoomDialogFragment;

class ModifyRoomClickListener implements View.OnClickListener {
    final RoomFragment fragment;
    final DialogPlus dialog;
    final BaseActivity activity;
    final Bundle arguments;

    ModifyRoomClickListener(
            RoomFragment roomFragment,
            DialogPlus dialog,
            BaseActivity activity,
            Bundle bundle
    ) {
        fragment = roomFragment;
        this.dialog = dialog;
        this.activity = activity;
        arguments = bundle;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first so the menu closes whichever way the checks below go.
        dialog.dismiss();
        if (activity == null) {
            return;
        }
        if (!fragment.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            activity.showGatewayOfflineNotice();
            return;
        }
        ModifyRoomDialogFragment modifyRoomDialogFragment = new ModifyRoomDialogFragment();
        modifyRoomDialogFragment.setArguments(arguments);
        modifyRoomDialogFragment.setStyle(ModifyRoomDialogFragment.STYLE_NO_TITLE, 0);
        modifyRoomDialogFragment.show(activity.getSupportFragmentManager(), "modifyRoomFragment");
    }
}
