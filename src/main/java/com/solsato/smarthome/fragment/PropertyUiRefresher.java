/*
 * Runs on the UI thread after a property query: it hides the host BaseActivity's loading toast,
 * then has MyPropertyFragment save its view state.
 */
package com.solsato.smarthome.fragment;

import com.solsato.smarthome.base.BaseActivity;

class PropertyUiRefresher implements Runnable {
    final PropertyQueryCallback callback;

    PropertyUiRefresher(PropertyQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ((BaseActivity) callback.fragment.getActivity()).hideLoadToast();
        callback.fragment.saveViewState();
    }
}
