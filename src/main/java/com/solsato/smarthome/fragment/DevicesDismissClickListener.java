/*
 * Closes the DialogPlus device menu it was created with when its view is clicked, and takes no
 * other action.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;

class DevicesDismissClickListener
        implements View.OnClickListener {
    final DialogPlus dialog;
    final DevicesFragment fragment;

    DevicesDismissClickListener(DevicesFragment fragment, DialogPlus dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
