/*
 * Performs a GET to a prepared URL on a worker thread. It passes the HttpClient result, or a
 * failure Result on IOException, to the callback.
 */
package com.solsato.service;

import com.solsato.net.HttpClient;
import com.solsato.net.Result;
import com.solsato.util.ResultCallback;

import java.io.IOException;

final class DisableAccountTask implements Runnable {
    final String url;
    final ResultCallback callback;

    DisableAccountTask(String url, ResultCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.result(HttpClient.doGet(url, true));
        } catch (IOException e) {
            e.printStackTrace();
            callback.result(new Result(false, "网络连接失败", "9999"));
        }
    }
}
