/*
 * Handles the property login result on the UI thread. On success it reads the property list
 * already stored in the activity's requestData: more than one property opens a chooser, otherwise
 * login completes. Failure codes each map to their own toast.
 */
package com.solsato.smarthome;

import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

class PropertyLoginResultRunnable implements Runnable {

    final PropertyLoginResultCallback parent;

    final Result result;

    PropertyLoginResultRunnable(PropertyLoginResultCallback parent, Result result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void run() {
        String code = result.getCode();
        parent.activity.dismissProgress();
        if (result.isSuccess() && "0000".equals(code)) {
            // requestData must already be filled when this result arrives; for example, 2
            // properties show the list and 1 goes straight to onLoginSuccess.
            if (parent.activity.requestData.getPropertyInfoEntities().size() > 1) {
                // isReady chooses the showPropertyList overload: ready results pass the local
                // login listener, others use the no-argument form.
                if (result.isReady()) {
                    LogUtils.logError("LoginActivity", "当前用户有多个物业:远程登录");
                    parent.activity.showPropertyList(parent.activity.localLoginListener);
                } else {
                    LogUtils.logError("LoginActivity", "当前用户有多个物业:远程登录");
                    parent.activity.showPropertyList();
                }
            } else {
                // Logs the current property's code before finishing, so the current property
                // entity is expected to be set here.
                LogUtils.logError(
                        "LoginActivity",
                        "登录页面是否获取到PID："
                                + parent.activity.requestData.getCurrentPropertyInfoEntity().getPropertyCode());

                parent.activity.onLoginSuccess();

            }
        } else if (code.equals("1111")) {
            // 1111 toasts that the account has no property or is an unapproved sub-account,
            // passing 1 as the extra toast argument.
            ToastUtils.showToast(parent.activity.getApplicationContext(), "该账号没有物业或该账号是子账号未经主账号审核", 1);
        } else if (code.equals("2000")) {
            parent.activity.dismissProgress();
            ToastUtils.showToast(parent.activity.getApplicationContext(), result.getMessage());
        } else if (code.equals("0001")) {
            parent.activity.dismissProgress();
            ToastUtils.showToast(parent.activity.getApplicationContext(), "用户名或密码错误");
        } else if (code.equals("9999")) {
            parent.activity.dismissProgress();
            ToastUtils.showToast(parent.activity.getApplicationContext(), "网络连接失败，请检查网络");
        } else {
            // 登录失败
            parent.activity.dismissProgress();
            // Unrecognized codes show both the code and the message; for example, code 5000 with
            // message timeout shows the prefix followed by "5000,timeout".
            String msg = "登录失败：" + result.getCode() + "," + result.getMessage();
            ToastUtils.showToast(parent.activity.getApplicationContext(), msg);
        }
    }
}
