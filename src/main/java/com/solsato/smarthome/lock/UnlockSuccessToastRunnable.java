/*
 * Shows the fixed open-success toast on the main thread. It uses the activity of the fragment
 * reached through the listener and its unlock task.
 */
package com.solsato.smarthome.lock;

import com.solsato.util.ToastUtils;

class UnlockSuccessToastRunnable implements Runnable {
    final UnlockResponseListener listener;

    UnlockSuccessToastRunnable(UnlockResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ToastUtils.showToast(this.listener.unlockTask.fragment.getActivity(), "开锁成功");
    }
}
