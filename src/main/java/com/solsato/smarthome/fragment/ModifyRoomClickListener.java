package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.view.View;

import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.dialogfragment.ModifyRoomDialogFragment;

class ModifyRoomClickListener implements View.OnClickListener {
    final RoomFragment fragment;
    final com.b.a.a dialog;
    final BaseActivity activity;
    final Bundle arguments;

    ModifyRoomClickListener(
            RoomFragment roomFragment,
            com.b.a.a dialog,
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
        dialog.c();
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
