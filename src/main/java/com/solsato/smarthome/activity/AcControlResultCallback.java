/*
 * Receives the reply to a wind control request sent from ACControlActivity and logs success when
 * the result code is "0000". Any other code, and any failure, is silently ignored.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

class AcControlResultCallback implements ResultCallback {
    final ACControlActivity activity;

    AcControlResultCallback(ACControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void result(Result r) {
        if (StringUtils.equalsNullSafe(r.getCode(), "0000")) {
            LogUtils.logError("ACControlActivity", "风力控制成功！");
        }
    }
}
