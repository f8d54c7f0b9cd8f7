/*
 * Fills a list row for an SWLuupDevice with a PM2.5 reading: it shows the on icon, hides the
 * switch button and draws the reading on a progress view scaled to 1500, with a μg/m3 caption.
 */
package com.solsato.smarthome.decorater;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;

public class PM25Decorater extends BaseListDecorater {

    @Override
    public void decorate(FragmentActivity activity, SWRequestData data, BaseDevice device) {
        if (device instanceof SWLuupDevice) {
            SWLuupDevice swLuupDevice = (SWLuupDevice) device;
            DeviceType deviceType = device.getDeviceType();
            if (deviceType != null) {
                imageLoader.displayImage(deviceType.getListIconOn(), ivIcon, options);
                btnSwitchOn.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                progress.setMax(1500);
                // An empty value or the literal text "null" shows 0; otherwise the float is cut to
                // an int, so "35.7" gives 35.
                if (!TextUtils.isEmpty(swLuupDevice.getPm25()) && !swLuupDevice.getPm25().equals("null")) {
                    progress.setProgress((int) Float.parseFloat(swLuupDevice.getPm25()));
                } else {
                    progress.setProgress(0);
                }
                progress.setInnerBottomText("\u03bcg/m3");
                // Skipped together with all the row setup when the device type is null.
                super.decorate(activity, data, device);
            }
        }
    }

}
