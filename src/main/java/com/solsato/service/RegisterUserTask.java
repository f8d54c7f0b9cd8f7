/*
 * Sends a registration GET request built from the stored phone, password and app values when run,
 * then passes either the server's result or a failed ByteResult with an empty body to the
 * callback.
 */
package com.solsato.service;

import android.net.Uri;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.HttpClient;
import com.solsato.net.Result;

import java.io.IOException;

final class RegisterUserTask implements Runnable {
    final String phone;
    final String password;
    final String app;
    final ResultCallback callback;

    RegisterUserTask(String phone, String password, String app, ResultCallback callback) {
        this.phone = phone;
        this.password = password;
        this.app = app;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only the password is URI-encoded; phone and app are appended to the query string as
        // given.
        String url = "http://reg-server.example:" + 8090 + "/appnet/security/registeUser.action?mobile="
                + phone
                + "&password="
                + Uri.encode(password)
                + "&sy="
                + app;
        // 日志中不输出密码
        LogUtils.logError("RegService", "注册信息：mobile=" + phone + "&sy=" + app);

        try {
            Result result = HttpClient.doGet(url, true);
            callback.result(result);
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the callback still gets a result: a failure with an empty byte
            // array instead of null bytes.
            ByteResult failed = new ByteResult(false, "网络连接失败");
            failed.setBytes(new byte[0]);
            callback.result(failed);
        }

    }
}
