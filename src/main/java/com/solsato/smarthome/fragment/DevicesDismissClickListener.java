package com.solsato.smarthome.fragment;

import android.view.View;

import com.widget.dialog.CommonDialog;

/**
 * Closes the device menu dialog without any other action.
 */
class DevicesDismissClickListener
        implements View.OnClickListener {
    final CommonDialog dialog;
    final DevicesFragment fragment;

    DevicesDismissClickListener(DevicesFragment paramDevicesFragment, CommonDialog paramCommonDialog) {
        this.fragment = paramDevicesFragment;
        this.dialog = paramCommonDialog;
    }

    public void onClick(View paramView) {
        this.dialog.dismiss();
    }
}
