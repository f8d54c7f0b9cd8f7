/*
 * Reports the outcome of a device modification. The code and message are logged, and CRUDEvent 4
 * is posted for Result.SUCCESS_CODE. CRUDEvent 5 is posted for any other, null or empty code, and
 * then the fragment's dialog is cancelled.
 */
package com.solsato.smarthome.dialogfragment;

import android.text.TextUtils;

import com.solsato.event.CRUDEvent;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import de.greenrobot.event.EventBus;

class ModifyDevicesResultHandler implements ResultCallback {

    final ModifyDevicesDetailDialogFragment fragment;

    ModifyDevicesResultHandler(ModifyDevicesDetailDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void result(Result result) {

        LogUtils.logError("ModifyDevicesDetailDialogFragment", "修改虚拟设备回调：" + result.getCode() + ", " + result.getMessage());
        String resultCode = result.getCode();
        if (!TextUtils.isEmpty(resultCode)) {

            if (resultCode.equals(Result.SUCCESS_CODE)) {
                EventBus.getDefault().post(new CRUDEvent(4));
            } else {
                String resultMessage = "修改失败" + resultCode;
                EventBus.getDefault().post(new CRUDEvent(5));
            }
        } else {
            EventBus.getDefault().post(new CRUDEvent(5));
        }

        // Every branch reaches this cancel, so the fragment's dialog must still exist, or
        // getDialog() returns null and cancel throws.
        fragment.getDialog().cancel();
    }
}
