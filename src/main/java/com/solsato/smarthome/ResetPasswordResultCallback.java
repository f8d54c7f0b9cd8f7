/*
 * Decodes the reset response body as text, chooses a message by substring search, and posts the
 * toast to the UI thread through ShowToastRunnable.
 */
package com.solsato.smarthome;

import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.Result;

class ResetPasswordResultCallback implements ResultCallback {

    final ResetPasswordClickListener parent;

    ResetPasswordResultCallback(ResetPasswordClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void result(Result result) {
        // The cast expects findPassword to deliver a ByteResult; the bytes are decoded with the
        // platform's default charset.
        ByteResult byteResult = (ByteResult) result;
        String detail = new String(byteResult.getBytes());
        String message = "";
        // 0000 appearing anywhere in the body counts as success, and then the reset dialog is
        // closed if it is still showing.
        if (detail.contains("0000")) {
            if (parent.activity.dg_findpd.isShowing()) {
                parent.activity.dg_findpd.cancel();
            }
            message = "重置密码成功";
        } else {
            if (detail.contains("1011")) {
                message = "验证码错误";
            } else {
                // The fallback message carries the raw body plus the Result's code and message.
                message = "重置密码失败," + detail + ", MessageResult:" + result.getCode() + ", " + result.getMessage();
            }
        }
        parent.activity.runOnUiThread(new ShowToastRunnable(this, message));
    }
}
