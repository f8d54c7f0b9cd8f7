/*
 * Turns the result of deleting devices into an event. The code and message are logged first. A
 * success code then posts CRUDEvent 7 on the default EventBus, and any other non-empty code posts
 * CRUDEvent 8, for subscribers elsewhere to handle.
 */
package com.solsato.smarthome.dialogfragment;

import android.text.TextUtils;

import com.solsato.event.CRUDEvent;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import de.greenrobot.event.EventBus;

/**
 * 删除设备的回调
 */
class DelDevicesResultCallback implements ResultCallback {
    final DelDevicesDialogFragment fragment;

    DelDevicesResultCallback(DelDevicesDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void result(Result result) {
        LogUtils.logError("DelDevicesDialogFragment", "删除虚拟设备回调：" + result.getCode()
                + ", " + result.getMessage());
        String resultCode = result.getCode();
        // A null or empty code posts nothing, so subscribers are told neither success nor failure.
        if (!TextUtils.isEmpty(resultCode)) {
            if (resultCode.equals(Result.SUCCESS_CODE)) {
                EventBus.getDefault().post(new CRUDEvent(7));
            } else {
                EventBus.getDefault().post(new CRUDEvent(8));
            }
        }
    }
}
