/*
 * Builds an account-validation GET request from the string values in dataMap, sends it and hands
 * the resulting Result to the callback. The old password travels only as a hash salted with sy,
 * and the new password is URL-encoded. Any IOException is turned into a failed Result, so the
 * callback is invoked in both outcomes.
 */
package com.solsato.service;

import android.net.Uri;

import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;
import com.solsato.net.HttpClient;
import com.solsato.net.Result;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * All work happens synchronously inside run(), so the caller's executor decides which thread does
 * the network I/O and receives the callback.
 */
final class ActivateAccountTask implements Runnable {
    final HashMap dataMap;
    final ResultCallback callback;

    ActivateAccountTask(HashMap dataMap, ResultCallback callback) {
        this.dataMap = dataMap;
        this.callback = callback;
    }

    @Override
    public void run() {
        String u = (String) dataMap.get("userName");
        String sy = (String) dataMap.get("sy");
        String oldPwd = (String) dataMap.get("oldPwd");
        String newPwd = (String) dataMap.get("newPwd");
        String mobile = (String) dataMap.get("mobile");
        String email = (String) dataMap.get("email");
        String dpn = (String) dataMap.get("dpn");
        String pName = (String) dataMap.get("pName");
        try {
            pName = new String(pName.getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = "http://portal.example:8090/smarthome/security/userInfo!validAccount.action?";
        url = url + "u=" + u;
        url = url + "&sy=" + sy;
        // The hash input is sy followed directly by oldPwd; for example, sy "ab" and oldPwd "cd"
        // hash the string "abcd".
        url = url + "&pwd=" + Md5.md5(sy + oldPwd);
        // Only newPwd is passed through Uri.encode; the other values are appended exactly as they
        // were read from the map.
        url = url + "&npwd=" + Uri.encode(newPwd);
        url = url + "&mobile=" + mobile;
        url = url + "&email=" + email;
        url = url + "&dpn=" + dpn;
        url = url + "&pn=" + pName;

        // 访问服务器
        try {
            Result result = HttpClient.doGet(url, true);
            callback.result(result);
        } catch (IOException e) {
            // The code "9999" is set both as the result code and as the detail, so the callback
            // can check either one.
            Result failed = new Result(false, "网络连接失败", "9999");
            failed.setDetail("9999");
            callback.result(failed);
            e.printStackTrace();
        }
    }
}
