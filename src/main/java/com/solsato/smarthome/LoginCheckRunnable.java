/*
 * Every branch hands its next step to runOnUiThread, so run itself can be called from a background
 * thread.
 */
package com.solsato.smarthome;

import com.solsato.smarthome.account.ActivateFragment;

/**
 * 网络可达时走远程登录；
 * 否则只找到1个网关时直接用它登录，其余情况显示网关列表。
 *
 */
class LoginCheckRunnable implements Runnable {

    final LoginActivity activity;

    LoginCheckRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reachability is checked first, so found gateways are ignored whenever the network is
        // reachable.
        if (ActivateFragment.isNetworkReachable()) {
            activity.runOnUiThread(new ShowActivationRunnable(this));
        } else if (activity.gatewaySearcher.getGatewayIps().size() == 1) {
            activity.runOnUiThread(new SelectSinglePropertyRunnable(this));
        } else {
            activity.runOnUiThread(new ShowPropertyListRunnable(this));
        }
    }
}
