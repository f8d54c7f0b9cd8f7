/*
 * Posted to the UI thread when the network is reachable, it starts a remote login through the
 * activity's remote listener, passing true.
 */
package com.solsato.smarthome;

class ActivateAfterCheckRunnable implements Runnable {

    final LoginWithSessionRunnable parent;

    ActivateAfterCheckRunnable(LoginWithSessionRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.loginRemote(parent.activity.remoteLoginListener, true);
    }
}
