/*
 * Result callback for air-conditioning control requests; it keeps a reference to the
 * ACControlActivity that issued them.
 */
package com.solsato.smarthome.activity;

import com.solsato.net.Result;
import com.solsato.util.ResultCallback;

/**
 * 执行空调控制的结果处理函数
 */
class ACControlResultCallback implements ResultCallback {

    final ACControlActivity activity;

    ACControlResultCallback(ACControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void result(Result bytes) {
    }
}
