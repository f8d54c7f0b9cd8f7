/*
 * Handles a tap in the gateway picker dialog. It closes the dialog, then opens the match page for
 * the gateway at the tapped position.
 */
package com.solsato.smarthome.device;

import android.view.View;
import android.widget.AdapterView;

import com.orhanobut.dialogplus.DialogPlus;

class AddDeviceItemClickListener implements AdapterView.OnItemClickListener {

    final AddDeviceFragment fragment;

    final DialogPlus dialog;

    AddDeviceItemClickListener(AddDeviceFragment fragment, DialogPlus dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position indexes fragment.gateways directly, so the dialog's list must show the gateways
        // in that same order.
        dialog.dismiss();
        // 选中网关，进入配对
        fragment.gotoMatchPage(fragment.gateways.get(position));
    }
}
