/*
 * Posted by LoginCheckRunnable after it saw a list of size one; the list is read again here on the
 * UI thread, so it must still hold that entry.
 */
package com.solsato.smarthome;

/**
 * 只找到一个网关时，直接用它登录。
 *
 */
class SelectSinglePropertyRunnable implements Runnable {

    final LoginCheckRunnable parent;

    SelectSinglePropertyRunnable(LoginCheckRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.loginLocal(parent.activity.localLoginListener,
                parent.activity.gatewaySearcher.getGatewayIps().get(0));
    }
}
