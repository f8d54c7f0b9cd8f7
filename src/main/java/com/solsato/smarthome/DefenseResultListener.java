/*
 * Handles the device-operation result started by DefenseCommand. It logs the code, message and
 * detail, then posts a success or failure toast to MainActivity's UI thread.
 */
package com.solsato.smarthome;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

class DefenseResultListener implements ResultCallback {
    final DefenseCommand parent;

    DefenseResultListener(DefenseCommand parent) {
        this.parent = parent;
    }

    @Override
    public void result(Result result) {
        // 返回结果
        LogUtils.logError("MainActivity", "撤防、关闭结果：" + result.getCode() + "\n" + result.getMessage() + "\n" + result.getDetail());
        // Only the code "0000" counts as success; every other code leads to FailureToastRunnable.
        if (StringUtils.equalsNullSafe(result.getCode(), "0000")) {
            parent.activity.runOnUiThread(new SuccessToastRunnable(this));
        } else {
            parent.activity.runOnUiThread(new FailureToastRunnable(this));
        }
    }
}
