/*
 * Callback for the request that deletes devices under other gateways; it only logs the returned
 * code, and the countdown restarts without waiting for it.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class AddDevMatchDeleteOtherGatewayCallback implements ResultCallback {
    AddDevMatchTimeoutAction action;
    AddDevMatchDeleteOtherGatewayCallback(AddDevMatchTimeoutAction a) {
        action = a;
    }

    @Override
    public void result(Result result) {
        LogUtils.logError("AddDevMatchFragment", "删除异网关设备回调："+result.getCode());
    }
}
