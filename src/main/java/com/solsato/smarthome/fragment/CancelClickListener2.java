package com.solsato.smarthome.fragment;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
    final RoomFragment fragment;
    final com.b.a.a dialog;

    CancelClickListener2(RoomFragment roomFragment, com.b.a.a commonDialog) {
        fragment = roomFragment;
        dialog = commonDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.c();
    }
}
