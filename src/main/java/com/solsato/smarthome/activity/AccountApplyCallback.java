/*
 * Callback for an authorization request sent from ActivityAccountManage: it reports the outcome in
 * a dialog and reloads the account list on success.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.LogUtils;

import okhttp3.Request;

class AccountApplyCallback extends com.d.a.a.b.f {
    final ActivityAccountManage activity;

    AccountApplyCallback(ActivityAccountManage activity) {
        this.activity = activity;
    }

    // 请求成功
    @Override
    public void a(String response) {
        LogUtils.logError("ActivityAccountManage", "申请成功：" + response);
        // Success is judged only by the substring "0000" anywhere in the body; any other body is
        // logged and shows nothing to the user.
        if (response.contains("0000")) {
            this.activity.loadAccounts();
            this.activity.showMessageDialog("授权成功");
        }
    }

    // 请求失败
    @Override
    public void a(Request request, Exception e) {
        LogUtils.logError("ActivityAccountManage", "申请失败：" + e.getStackTrace().toString());
        this.activity.showMessageDialog("授权失败");
    }
}
