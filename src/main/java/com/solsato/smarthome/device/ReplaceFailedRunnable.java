/*
 * Runs on the UI thread after ReplaceStatusListener sees a code other than 0000. It shows a toast
 * on the fragment's activity, then finishes that activity.
 */
package com.solsato.smarthome.device;

import com.solsato.util.ToastUtils;

class ReplaceFailedRunnable implements Runnable {

    final ReplaceStatusListener listener;

    ReplaceFailedRunnable(ReplaceStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ToastUtils.showToast(listener.holder.fragment.getActivity(), "替换失败");
        listener.holder.fragment.getActivity().finish();
    }
}
