/*
 * Posts the prepared feedback XML bytes over HTTP on a worker thread and passes the server's
 * result to the callback.
 */
package com.solsato.service;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.HttpClient;
import com.solsato.net.Result;

import java.io.IOException;

final class SubmitFeedbackTask implements Runnable {
    final byte[] data;
    final ResultCallback callback;

    SubmitFeedbackTask(byte[] data, ResultCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Result result = HttpClient.doPost("http://service.example:8090/homenet/outp/submitMessage.action", data, true);
            callback.result(result);
            // Logging happens after the callback has run.
            LogUtils.logError("FailureFeedbackService", "result: " + result);
        } catch (IOException e) {
            e.printStackTrace();
            // A network failure is reported as an unsuccessful ByteResult holding an empty byte
            // array rather than unset bytes.
            ByteResult failed = new ByteResult(false, "网络连接失败");
            failed.setBytes(new byte[0]);
            callback.result(failed);
        }
    }
}
