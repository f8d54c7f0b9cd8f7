/*
 * Runs on the UI thread after a rejected switch request and shows a toast that the setting failed.
 * The linkage's local vFlag is left as it was.
 */
package com.solsato.smarthome.linkage;

import com.solsato.util.ToastUtils;

class SwitchFailRunnable implements Runnable {
    final LinkageSwitchResponseListener listener;

    SwitchFailRunnable(LinkageSwitchResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ToastUtils.showToast(this.listener.runnable.listener.adapter.fragment.getActivity(), "设置失败");

    }
}
