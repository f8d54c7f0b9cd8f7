/*
 * UI-thread step for the unreachable-network case: it logs in locally through the activity's local
 * listener at the address its parent holds.
 */
package com.solsato.smarthome;

class ProceedLoginRunnable implements Runnable {
    final LoginWithSessionRunnable parent;

    ProceedLoginRunnable(LoginWithSessionRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.loginLocal(parent.activity.localLoginListener, parent.value);
    }
}
