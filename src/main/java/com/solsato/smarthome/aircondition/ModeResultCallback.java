/*
 * Receives the reply to a mode change sent from ModeListDialogFragment. On the success code it
 * posts ModeUpdateTask to the main looper, which stores the tapped key and refreshes the target
 * fragment. A network error is only logged, and the user-error code or any other code does
 * nothing.
 */
package com.solsato.smarthome.aircondition;

import android.os.Handler;
import android.os.Looper;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import java.util.HashMap;

class ModeResultCallback implements ResultCallback {
    final ModeListDialogFragment fragment;
    final HashMap item;

    ModeResultCallback(ModeListDialogFragment fragment, HashMap item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void result(Result result) {
        if (result.getCode().equals(Result.SUCCESS_CODE)) {
            LogUtils.logError("ACControllFragment", "开关成功");
            // The dialog may be dismissed before the reply arrives, so the update is posted
            // to the main thread directly.
            new Handler(Looper.getMainLooper()).post(new ModeUpdateTask(this));
        } else if (result.getCode().equals(Result.NETWORK_ERROR_CODE)) {
            LogUtils.logError("ACControllFragment", "开关失败");
        } else if (result.getCode().equals(Result.USER_ERROR_CODE)) {
        }
    }
}
