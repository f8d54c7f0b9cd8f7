/*
 * Turns the result of an add-camera request into a CRUDEvent on the default EventBus. A code equal
 * to Result.SUCCESS_CODE posts CRUDEvent(0); any other code, including an empty or null one, posts
 * CRUDEvent(1).
 */
package com.solsato.smarthome.device;

import android.text.TextUtils;

import com.solsato.event.CRUDEvent;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import de.greenrobot.event.EventBus;

class AddCameraMatchCallback implements ResultCallback {
    final AddCameraMatch timer;

    AddCameraMatchCallback(AddCameraMatch match) {
        this.timer = match;
    }

    @Override
    public void result(Result result) {
        LogUtils.logError("AddCameraMatch", "添加360摄像头回调：" + result.getCode() + ", " + result.getMessage());
        String code = result.getCode();
        // TextUtils.isEmpty catches both null and empty codes, so equals is never called on null
        // and both cases fall to the failure event.
        if (!TextUtils.isEmpty(code)) {
            if (code.equals(Result.SUCCESS_CODE))
                EventBus.getDefault().post(new CRUDEvent(0));
            else
               EventBus.getDefault().post(new CRUDEvent(1));
        } else {
          EventBus.getDefault().post(new CRUDEvent(1));
        }
    }
}
