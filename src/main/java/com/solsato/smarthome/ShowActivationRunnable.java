/*
 * UI-thread step that LoginCheckRunnable posts when the network is reachable; it starts a remote
 * login with the remote listener and true.
 */
package com.solsato.smarthome;

class ShowActivationRunnable implements Runnable {

    final LoginCheckRunnable parent;

    ShowActivationRunnable(LoginCheckRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.loginRemote(parent.activity.remoteLoginListener, true);
    }
}
