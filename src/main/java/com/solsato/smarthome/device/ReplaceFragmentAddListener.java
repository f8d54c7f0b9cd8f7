/*
 * Callback for the ReqAddDeviceStop request sent by ReplaceFragment.saveViewState; it only logs
 * the result code and changes no state.
 */
package com.solsato.smarthome.device;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class ReplaceFragmentAddListener implements ResultCallback {
    final ReplaceFragment fragment;

    ReplaceFragmentAddListener(ReplaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void result(Result result) {
        LogUtils.logError("ReplaceFragment", "停止添加设备回调：" + result.getCode());
    }
}
