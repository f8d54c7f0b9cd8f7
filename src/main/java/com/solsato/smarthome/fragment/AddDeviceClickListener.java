/*
 * Handles the add-device button once the RippleView reports that its ripple has completed: it
 * either shows the gateway-offline notice or opens DetailActivity in its scanner mode for the
 * fragment's current room.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;

import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.util.LogUtils;

class AddDeviceClickListener
        implements RippleClickListener {
    final DevicesFragment fragment;

    AddDeviceClickListener(DevicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // The hosting activity must be a BaseActivity for this cast; returning here means no
        // screen opens while the gateway is offline.
        if (!this.fragment.requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
            ((BaseActivity) this.fragment.getActivity()).showGatewayOfflineNotice();
            return;
        }
        LogUtils.logError("DevicesFragment", "点击添加设备");
        Intent intent = new Intent(this.fragment.getActivity(), DetailActivity.class);
        intent.putExtra("room", this.fragment.room);
        intent.putExtra("typeString", "scanner");
        this.fragment.startActivity(intent);
    }
}
