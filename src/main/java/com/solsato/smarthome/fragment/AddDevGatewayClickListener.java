/*
 * Handles a pick from the gateway choice dialog: it closes the dialog, looks up the gateway at the
 * picked position in the fragment's gateway list, and either warns that the gateway is offline or
 * records it as the gateway for the new device.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.solsato.domain.Gateway;
import com.solsato.util.ToastUtils;

class AddDevGatewayClickListener implements OnItemClickListener {
    final AddDevCustomNameFragment fragment;
    AddDevGatewayClickListener(AddDevCustomNameFragment fragment){
        this.fragment =fragment;
    }
    @Override
    public void onItemClick(DialogPlus commonDialog, Object o, View view, int position) {

        commonDialog.dismiss();
        Gateway gateway = fragment.gateways.get(position);
        // An offline gateway leaves tvGatewayName and gatewayId as they were, so the earlier
        // choice stays in effect.
        if (!gateway.isOnline()) {
            ToastUtils.showToast(fragment.getActivity(), "当前网关不在线，无法为其添加设备，请选择其他网关", true);
        } else {
            fragment.tvGatewayName.setText(gateway.getName());
            fragment.gatewayId = gateway.getId();
        }
    }
}
