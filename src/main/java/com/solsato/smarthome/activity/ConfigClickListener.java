/*
 * Ripple-completion handler in ACControlActivity that opens ActivityACConfig for infrared setup,
 * passing the device id and gateway code, but only while the gateway is online.
 */
package com.solsato.smarthome.activity;

import android.content.Intent;

import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;

class ConfigClickListener implements RippleClickListener {
    final ACControlActivity activity;

    ConfigClickListener(ACControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // A missing luupDevice or an offline gateway stops here with a dialog, since the gateway
        // code below is read from luupDevice.
        if (activity.luupDevice == null || !activity.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            this.activity.showMessageDialog("网关不在线，无法进行红外配置，请检查网关网络");
            return;
        }
        String func = this.activity.luupDevice.getGwCode();
        Intent intent=new Intent(this.activity, ActivityACConfig.class);
        intent.putExtra("devicesID", this.activity.devId);
        intent.putExtra("gwid", func);
        this.activity.startActivity(intent);
    }
}
