/*
 * Logs, at error level under the AddDongleDeviceMatch tag, the result code returned for the stop
 * request. It does nothing more.
 */
package com.solsato.smarthome.device;

import com.solsato.net.Result;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;

class DongleStopCallback implements ResultCallback {

    final AddDongleDeviceMatch page;

    DongleStopCallback(AddDongleDeviceMatch page){
        this.page=page;
    }


    @Override
    public void result(Result r) {
        LogUtils.logError("AddDongleDeviceMatch", "停止添加设备回调：" + r.getCode());
    }
}
