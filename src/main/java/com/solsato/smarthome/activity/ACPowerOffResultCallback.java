/*
 * Applies the result of a power-off request to the air-conditioner screen. The activity's devId
 * selects the device in the current property's data.
 */
package com.solsato.smarthome.activity;

import com.solsato.net.Result;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;

/**
 * Handles the reply to powering the air conditioner off. On success the confirmed "Off" mode is
 * stored in the device and the screen is redrawn on the UI thread.
 */
class ACPowerOffResultCallback implements ResultCallback {
    final ACControlActivity activity;

    ACPowerOffResultCallback(ACControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void result(Result result) {
        if (result.getCode().equals(Result.SUCCESS_CODE)) {
            LogUtils.logError("ACControlActivity", "空调关闭成功");
            // The local device model is updated first, so the redraw task then reads the new mode.
            activity.requestData.getCurrentPropertyInfoEntity().getSWLuupDevice(activity.devId).setMode("Off");
            // The redraw goes through the activity's handler so that it runs where that handler's
            // looper runs.
            activity.handler.post(new ShowRefreshTask(activity));
        } else if (result.getCode().equals(Result.NETWORK_ERROR_CODE)) {
            LogUtils.logError("ACControlActivity", "空调关闭失败");
        }
    }
}
