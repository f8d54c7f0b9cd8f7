/*
 * Callback for the stop-add request sent when the countdown expires; it only logs the returned
 * code.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class AddDevMatchStopAddCallback implements ResultCallback {
    AddDevMatchFragment fragment;
    AddDevMatchStopAddCallback(AddDevMatchFragment f) {
        fragment = f;
    }

    @Override
    public void result(Result result) {
        LogUtils.logError("AddDevMatchFragment", "停止添加设备回调："+result.getCode());
    }
}
