/*
 * Handles a login result on the UI thread. The progress dialog is dismissed first, and then
 * success, not-activated and all other codes each take their own branch.
 */
package com.solsato.smarthome;

import android.content.Intent;
import android.util.Log;

import com.solsato.smarthome.account.ShowActivateActivity;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

class LoginResultRunnable implements Runnable {

    final LoginResultCallback parent;

    final Result result;

    LoginResultRunnable(LoginResultCallback parent, Result result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void run() {
        String code = result.getCode();
        parent.activity.dismissProgress();
        // Success needs both the result flag and code 0000; equalsNullSafe keeps a null code from
        // matching.
        if (result.isSuccess() && StringUtils.equalsNullSafe(code, "0000")) {
            Log.e("fiend", "登录成功！");
            parent.activity.onLoginSuccess();
        } else if (code.equals("2000")) {
            ToastUtils.showToast(parent.activity.getApplicationContext(), "未激活");
            Intent intent = new Intent(parent.activity, ShowActivateActivity.class);
            intent.putExtra("gateway_code", "01010115" + parent.activity.gatewayCode);
            parent.activity.startActivity(intent);
        } else {
            // Any other code shows the server's message as it is.
            ToastUtils.showToast(parent.activity.getApplicationContext(), result.getMessage());
        }
    }
}
