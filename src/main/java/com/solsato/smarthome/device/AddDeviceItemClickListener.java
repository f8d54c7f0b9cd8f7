package com.solsato.smarthome.device;

import android.view.View;
import android.widget.AdapterView;

class AddDeviceItemClickListener implements AdapterView.OnItemClickListener {

    final AddDeviceFragment fragment;

    final com.b.a.a dialog;

    AddDeviceItemClickListener(AddDeviceFragment fragment, com.b.a.a dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position indexes fragment.gateways directly, so the list must match the adapter's rows
        // one to one.
        dialog.c();
        // 选中网关，进入配对
        fragment.gotoMatchPage(fragment.gateways.get(position));
    }
}
