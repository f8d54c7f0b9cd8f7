/*
 * Performs one property-binding HTTP GET on a pool thread and reports the outcome through a
 * ResultCallback. It signs the request the same way the socket services do: an MD5 of the current
 * millisecond timestamp concatenated with pwdSalt, sent together with that timestamp.
 */
package com.solsato.service;

import com.solsato.util.LogUtils;
import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.HttpClient;

import java.io.IOException;

final class BindPropertyTask implements Runnable {
    final ResultCallback callback;
    final String pwdSalt;
    final String userName;
    final String propertyCode;
    final String mobile;

    BindPropertyTask(String pwdSalt, String userName, String propertyCode, String mobile, ResultCallback callback) {
        this.pwdSalt = pwdSalt;
        this.userName = userName;
        this.propertyCode = propertyCode;
        this.mobile = mobile;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The timestamp is taken per run, so each attempt carries a new signature.
        long time = System.currentTimeMillis();
        String pwd = Md5.md5("" + time + pwdSalt);
        // Query values are appended as given, without encoding.
        String url = "http://service.example:8090/homenet/security/bindProperty.action" + "?u=" + userName + "&pwd=" + pwd + "&sy=" + time + "&pid=" + propertyCode + "&mobile=" + mobile;
        LogUtils.logError("BindPropertyService", "绑定总控URL：" + url);
        try {
            // The HTTP result goes to the callback unchanged. An IOException instead produces a
            // failed ByteResult with an empty byte array, so readers of the bytes never get null.
            // The callback must not be null.
            callback.result(HttpClient.doGet(url, true));
        } catch (IOException e) {
            e.printStackTrace();
            ByteResult failed = new ByteResult(false, "网络连接失败");
            failed.setBytes(new byte[0]);
            callback.result(failed);
        }
    }
}
