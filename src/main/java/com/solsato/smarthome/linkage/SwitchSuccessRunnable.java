/*
 * Runs on the UI thread after a successful switch request. It shows a toast that the setting
 * succeeded, flips the local vFlag with the rule the request used, and refreshes the list.
 */
package com.solsato.smarthome.linkage;

import com.solsato.util.ToastUtils;

class SwitchSuccessRunnable implements Runnable {
    final LinkageSwitchResponseListener listener;

    SwitchSuccessRunnable(LinkageSwitchResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ToastUtils.showToast(this.listener.runnable.listener.adapter.fragment.getActivity(), "设置成功");
        // The flip mirrors the value sent by LinkageSwitchRunnable, so local state matches what
        // was requested.
        this.listener.runnable.listener.linkage.setvFlag("1".equals(this.listener.runnable.listener.linkage.getvFlag()) ? "0" : "1");
        // Refreshing after the flip makes getView redraw the switch image from the new vFlag.
        this.listener.runnable.listener.adapter.notifyDataSetChanged();
    }
}
