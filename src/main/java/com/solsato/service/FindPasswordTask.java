/*
 * Sends a password-reset GET request that uses mobile as loginName, code as sy and the URL-encoded
 * new password. It hands the server's Result to the callback, and on IOException it hands over a
 * failed ByteResult, so the callback always runs.
 */
package com.solsato.service;

import android.net.Uri;

import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.HttpClient;
import com.solsato.net.Result;

import java.io.IOException;
import java.util.HashMap;

final class FindPasswordTask implements Runnable {
    final HashMap paramsMap;
    final ResultCallback callback;

    FindPasswordTask(HashMap paramsMap, ResultCallback callback) {
        this.paramsMap = paramsMap;
        this.callback = callback;
    }

    @Override
    public void run() {
        String mobile = (String) paramsMap.get("mobile");
        String code = (String) paramsMap.get("code");
        String npwd = (String) paramsMap.get("npwd");
        String url = "http://portal.example:8090/smarthome/security/userInfo!findPassword.action?loginName="
                + mobile + "&sy=" + code + "&password=" + Uri.encode(npwd);
        // 访问服务器
        try {
            Result result = HttpClient.doGet(url, true);
            callback.result(result);
        } catch (IOException e) {
            e.printStackTrace();
            // The failure value carries an empty byte array rather than null, so a callback
            // reading its bytes gets a zero-length array.
            ByteResult failed = new ByteResult(false, "网络连接失败");
            failed.setBytes(new byte[0]);
            callback.result(failed);
        }
    }
}
