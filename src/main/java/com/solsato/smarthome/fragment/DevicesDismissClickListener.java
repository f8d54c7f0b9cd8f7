package com.solsato.smarthome.fragment;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

/**
 * Closes the device menu dialog without any other action.
 */
class DevicesDismissClickListener
        implements View.OnClickListener {
    final DialogPlus dialog;
    final DevicesFragment fragment;

    DevicesDismissClickListener(DevicesFragment paramDevicesFragment, DialogPlus paramCommonDialog) {
        this.fragment = paramDevicesFragment;
        this.dialog = paramCommonDialog;
    }

    public void onClick(View paramView) {
        this.dialog.dismiss();
    }
}
