/*
 * Receives the server result of adding a 360 camera, logs its code and message, and turns it into
 * a success or failure CRUDEvent on the default EventBus.
 */
package com.solsato.smarthome.fragment;

import android.text.TextUtils;

import com.solsato.event.CRUDEvent;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import de.greenrobot.event.EventBus;

class AddDevMatch360CameraCallback implements ResultCallback {
    AddDevMatchFragment fragment;

    AddDevMatch360CameraCallback(AddDevMatchFragment f) {
        fragment = f;
    }

    @Override
    public void result(Result result) {
        LogUtils.logError("AddDevMatchFragment", "添加360摄像头回调：" + result.getCode() + ", " + result.getMessage());
        String resultCode = result.getCode();

        // A null or empty code counts as failure, so each result posts exactly one CRUDEvent: 0
        // only when the code equals Result.SUCCESS_CODE, and 1 otherwise.
        if (!TextUtils.isEmpty(resultCode)) {
            if (resultCode.equals(Result.SUCCESS_CODE)) {
                EventBus.getDefault().post(new CRUDEvent(0));
            } else {
                EventBus.getDefault().post(new CRUDEvent(1));
            }
        } else {
            EventBus.getDefault().post(new CRUDEvent(1));
        }
    }
}
