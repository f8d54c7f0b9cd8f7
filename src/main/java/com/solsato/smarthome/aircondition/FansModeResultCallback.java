package com.solsato.smarthome.aircondition;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Applies a fan-mode change locally only after the gateway reports success.
 */
class FansModeResultCallback implements ResultCallback {
    final FansDialogFragment fragment;
    final HashMap item;

    FansModeResultCallback(FansDialogFragment fragment, HashMap item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void result(Result result) {
        if (result.getCode().equals(Result.SUCCESS_CODE)) {
            LogUtils.logError("ACControllFragment", "开关成功");
            // The dialog may be dismissed before the reply arrives, so the update is posted to
            // the main thread without depending on the fragment's activity.
            new Handler(Looper.getMainLooper()).post(new FansModeUpdateTask(this));
        } else if (result.getCode().equals(Result.NETWORK_ERROR_CODE)) {
            // On a network error only a log entry is written, and the device keeps its old fan
            // mode.
            LogUtils.logError("ACControllFragment", "开关失败");
        } else if (result.getCode().equals(Result.USER_ERROR_CODE)) {
        }
    }
}
