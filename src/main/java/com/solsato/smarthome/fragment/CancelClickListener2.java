package com.solsato.smarthome.fragment;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class CancelClickListener2 implements View.OnClickListener {
    final RoomFragment fragment;
    final DialogPlus dialog;

    CancelClickListener2(RoomFragment roomFragment, DialogPlus commonDialog) {
        fragment = roomFragment;
        dialog = commonDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
