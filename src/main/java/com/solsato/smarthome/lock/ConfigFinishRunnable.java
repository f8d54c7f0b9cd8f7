/*
 * Runs on the main thread after the configuration request reports a result. It re-enables the
 * configuration button, then finishes the hosting activity to close the screen.
 */
package com.solsato.smarthome.lock;

class ConfigFinishRunnable implements Runnable {
    final LockConfigCallback callback;

    ConfigFinishRunnable(LockConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.task.fragment.lock_config_btn.setEnabled(true);

        this.callback.task.fragment.getActivity().finish();
    }
}
