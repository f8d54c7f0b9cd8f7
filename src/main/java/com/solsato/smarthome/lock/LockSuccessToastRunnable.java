/*
 * Shows the fixed close-success toast on the main thread. It uses the activity of the fragment
 * reached through the listener and its task.
 */
package com.solsato.smarthome.lock;

import com.solsato.util.ToastUtils;

class LockSuccessToastRunnable implements Runnable {
    final LockResponseListener listener;

    LockSuccessToastRunnable(LockResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ToastUtils.showToast(this.listener.lockTask.fragment.getActivity(), "关锁成功");
    }
}
