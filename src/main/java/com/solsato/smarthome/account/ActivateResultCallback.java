/*
 * Turns the activation reply into a toast message and a log line, shows the toast on the UI thread
 * and closes the activity only on success.
 */
package com.solsato.smarthome.account;

import android.app.Activity;

import com.solsato.net.Result;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;

class ActivateResultCallback implements ResultCallback {
    private final ActivateFragment fragment;
    final Activity act;

    ActivateResultCallback(ActivateFragment activateFragment, Activity activity) {
        this.fragment = activateFragment;
        this.act = activity;
    }

    @Override
    public void result(Result result) {
        String code = result.getDetail();
        String msg;
        // Matching is by substring and the 0000 branch is tested first, so a detail containing
        // both 0000 and 0002 counts as success.
        if (code.contains("0000")) {
            msg = "激活成功，请手机号和新密码登录。";
            LogUtils.logError("ActivateFragment", "激活成功");
        } else if (code.contains("0002")) {
            msg = "激活失败，请将网关连接网络。";
            LogUtils.logError("ActivateFragment", "激活失败");
        } else {
            msg = "服务器忙，请稍后再试。";
            LogUtils.logError("ActivateFragment", "激活失败");
        }
        // Posted through runOnUiThread so the toast is shown on the main thread whichever thread
        // delivers the result.
        act.runOnUiThread(new ShowToastRunnable(this, msg));
        if (code.contains("0000")) {
            act.finish();
        }
    }
}
