/*
 * Click listener for a DialogPlus shown from RoomFragment. It only dismisses that dialog, leaving
 * the fragment untouched.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class RoomCancelClickListener implements View.OnClickListener {
    final RoomFragment fragment;
    final DialogPlus dialog;

    RoomCancelClickListener(RoomFragment roomFragment, DialogPlus commonDialog) {
        fragment = roomFragment;
        dialog = commonDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
