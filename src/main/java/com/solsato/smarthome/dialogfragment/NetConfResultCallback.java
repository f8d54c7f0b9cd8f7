/*
 * Receives the gateway configuration result and passes its code to a NetConfResultRunnable on the
 * UI thread. It keeps the wifi name and password for the auto-connect that the runnable may start.
 */
package com.solsato.smarthome.dialogfragment;

import android.app.Activity;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class NetConfResultCallback implements ResultCallback {

    final GatewayNetConfDialogFragment fragment;
    final String wifiName;
    final String wifiPassword;

    NetConfResultCallback(GatewayNetConfDialogFragment fragment, String wifiName,
                          String wifiPassword) {
        this.fragment = fragment;
        this.wifiName = wifiName;
        this.wifiPassword = wifiPassword;
    }

    @Override
    public void result(Result result) {

        String resultCode = result.getCode();
        // 切换到主线程修改UI
        Activity activity = fragment.getActivity();
        // With the fragment detached the result is dropped, so neither the toast nor the
        // auto-connect happens.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new NetConfResultRunnable(this,resultCode));
    }
}
