package com.solsato.smarthome.device;

import com.solsato.smarthome.MyApplication;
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
        // Only code "0000" shows the deleting toast; every other code shows nothing. The dialog may
        // be gone by now, so the toast uses the application context.
        if (resultCode.equals("0000")) {
            ToastUtils.showToast(MyApplication.getAppContext(), "正在删除...", true);
        }
    }
}
