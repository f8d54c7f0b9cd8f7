/*
 * Turns the raw reply to a bind request into a message for the user, or into a property list to
 * choose from. The message is shown on the UI thread.
 */
package com.solsato.smarthome.activity;

import com.solsato.net.ByteResult;
import com.solsato.net.Result;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;

/**
 * 绑定结果回调函数
 */
class BindResultCallback implements ResultCallback{

    final ActivityBindProperty bindActivity;

    BindResultCallback(ActivityBindProperty bindActivity) {
        this.bindActivity = bindActivity;
    }

    @Override
    public void result(Result bytes) {
        // Assumes the reply is a ByteResult; the bytes are decoded with the platform's default
        // charset.
        byte[] bs = ((ByteResult)bytes).getBytes();

        String message = new String(bs);

        LogUtils.logError("ActivityBindViewProperty", "绑定总控回调结果：" + message);

        String msg = "申请失败，请重试。";

        // Replies starting with "0012" or "0013" are checked first; any other reply containing
        // "0000" anywhere counts as success.
        if (message.startsWith("0012")) {
            msg = "申请失败，主账号不存在";
        } else if (message.startsWith("0013")) {
            // The four-character code is stripped and the rest is parsed as properties; returning
            // here means no message is shown.
            bindActivity.parseProperties(message.substring(4));
            return;
        } else if (message.contains("0000")) {
            msg = "申请成功，请等待主账号审核。";
        }

        bindActivity.runOnUiThread(new BindToastRunnable(this, msg));
    }
}
