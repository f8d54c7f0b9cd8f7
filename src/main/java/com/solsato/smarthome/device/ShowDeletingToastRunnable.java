package com.solsato.smarthome.device;

import com.solsato.util.ToastUtils;

class ShowDeletingToastRunnable implements Runnable {
    final DelDongleResultListener listener;
    final String resultCode;

    ShowDeletingToastRunnable(DelDongleResultListener listener, String resultCode) {
        this.listener = listener;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        // Only code "0000" shows the deleting toast; every other code shows nothing.
        if (resultCode.equals("0000")) {
            ToastUtils.showToast(listener.fragment.getActivity().getApplicationContext(), "正在删除...", true);
        }
    }
}
