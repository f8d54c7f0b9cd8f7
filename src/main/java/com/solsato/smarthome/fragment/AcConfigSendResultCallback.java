/*
 * Receives the outcome of AcConfigSendClickListener's config update and ignores it, so neither
 * success nor failure is shown.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class AcConfigSendResultCallback implements ResultCallback {
    final AcConfigSendClickListener sendListener;

    AcConfigSendResultCallback(AcConfigSendClickListener listener) {
        this.sendListener = listener;
    }

    @Override
    public void result(Result result) {
    }
}
