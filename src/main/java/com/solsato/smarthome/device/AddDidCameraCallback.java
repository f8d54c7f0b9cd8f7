/*
 * Reports the outcome of adding a virtual device as a CRUDEvent on the default EventBus, never as
 * the Result itself. For example, a code equal to Result.SUCCESS_CODE posts CRUDEvent(0), while
 * any other non-empty code posts CRUDEvent(1).
 */
package com.solsato.smarthome.device;

import android.text.TextUtils;

import com.solsato.net.Result;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.event.CRUDEvent;

import de.greenrobot.event.EventBus;

/**
 * 添加虚拟设备(摄像头)的回调，结果通过 EventBus 发送
 */
class AddDidCameraCallback implements ResultCallback {
    final AddCameraMatch page;
    AddDidCameraCallback(AddCameraMatch page){
        this.page=page;
    }
    @Override
    public void result(Result r) {
        // Logged before branching, so every reply is recorded with its code and message.
        LogUtils.logError("AddCameraMatch", "添加虚拟设备回调：" + r.getCode() + ", " + r.getMessage());
        //返回成功
        String code = r.getCode();
        // TextUtils.isEmpty checks for null first, so code.equals below is never called on null.
        if (!TextUtils.isEmpty(code)) {
            // Only an exact match with Result.SUCCESS_CODE posts CRUDEvent(0).
            if (code.equals(Result.SUCCESS_CODE)) {
                EventBus.getDefault().post(new CRUDEvent(0));
            } else {
                //返回失败
                EventBus.getDefault().post(new CRUDEvent(1));
            }
        } else {
            // A null or empty code also posts CRUDEvent(1).
            EventBus.getDefault().post(new CRUDEvent(1));
        }
    }
}
