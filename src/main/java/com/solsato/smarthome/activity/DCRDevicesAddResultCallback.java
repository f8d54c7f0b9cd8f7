/*
 * Handles the reply to a device-linkage add request. Any status code containing 0000 counts as
 * success. A toast is posted to the UI thread and the activity is finished.
 */
package com.solsato.smarthome.activity;

import com.solsato.net.Result;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;

class DCRDevicesAddResultCallback implements ResultCallback{

    final ActivityDCRDevices activity;

    DCRDevicesAddResultCallback(ActivityDCRDevices activity) {
        this.activity = activity;
    }

    @Override
     public void result(Result result) {
        String status = result.getCode();

        LogUtils.logError("ActivityDCRDevices", "设备联动结果回调函数：" + status + ":" + result.getMessage());

        String message = status.contains("0000")?"添加成功":"添加失败";

        activity.runOnUiThread(new DCRDevicesAddToastRunnable(this, message));

        activity.finish();
    }
}
