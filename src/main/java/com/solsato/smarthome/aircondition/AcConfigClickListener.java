/*
 * Handles the finished ripple click on ACControllFragment's infrared-config control. When a device
 * is present and the current property's gateway is online, it starts ActivityACConfig with the
 * device id as "devicesID" and the gateway code as "gwid". Otherwise it shows a gateway-offline
 * message through the host DetailActivity.
 */
package com.solsato.smarthome.aircondition;

import android.content.Intent;

import com.solsato.smarthome.activity.ActivityACConfig;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;

class AcConfigClickListener implements RippleClickListener {
    final ACControllFragment fragment;

    AcConfigClickListener(ACControllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(RippleView v) {
        // The null check comes first, so requestData is consulted only when there is a device.
        if (fragment.device != null && fragment.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            String gwid = fragment.device.getGwCode();
            Intent intent_config = new Intent(fragment.getActivity(), ActivityACConfig.class);
            intent_config.putExtra("devicesID", fragment.device.getId());
            intent_config.putExtra("gwid", gwid);
            fragment.startActivity(intent_config);
        } else {
            ((DetailActivity) fragment.getActivity()).showMessageDialog("网关不在线，无法进行红外配置，请检查网关网络");
        }
    }
}
