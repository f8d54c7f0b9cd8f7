/*
 * Runs on the UI thread, posted by WifiAutoConnectCallback, to pass the gateway code's last eight
 * and last six characters to ActivateActivity.notifyConnected.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.smarthome.account.ActivateActivity;

class ActivateCodeRunnable implements Runnable {

    final WifiAutoConnectCallback callback;
    final String idSuffix;
    final String shortId;

    ActivateCodeRunnable(WifiAutoConnectCallback callback, String idSuffix, String shortId) {
        this.callback = callback;
        this.idSuffix = idSuffix;
        this.shortId = shortId;
    }

    /**
     * The cast relies on the host being an ActivateActivity, which NetConfResultRunnable checks
     * before it starts auto-connecting.
     */
    @Override
    public void run() {

        // 通知界面设置激活码
        ((ActivateActivity) callback.parent.callback.fragment.getActivity()).notifyConnected(idSuffix, shortId);
    }
}
