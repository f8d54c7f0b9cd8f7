/*
 * Runs PasswordService.changePassword on a worker thread and hands its Result to the callback;
 * params must hold userName, oldPwd and newPwd strings.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import java.util.HashMap;

final class ChangePasswordTask implements Runnable {
    final ResultCallback callback;
    final SWRequestData data;
    final HashMap params;

    ChangePasswordTask(ResultCallback callback, SWRequestData data, HashMap map) {
        this.callback = callback;
        this.data = data;
        this.params = map;
    }

    @Override
    public void run() {
        Result result = PasswordService.changePassword(data, params);
        callback.result(result);
    }
}
