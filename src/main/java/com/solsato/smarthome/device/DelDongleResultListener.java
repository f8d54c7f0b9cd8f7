/*
 * Handles the result of a request to delete abnormal devices: it logs the code and message, sets
 * LongConnService.badDevFlag, and posts a ShowDeletingToastRunnable carrying the code to the UI
 * thread.
 */
package com.solsato.smarthome.device;

import com.solsato.android.service.LongConnService;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

/**
 * 删除异常设备的回调
 */
class DelDongleResultListener implements ResultCallback {
    final DelDongleDevicesDialogFragment fragment;

    DelDongleResultListener(DelDongleDevicesDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void result(Result result) {
        String resultCode = result.getCode();
        LogUtils.logError("DelDevicesDialogFragment", "删除异常设备回调：" + resultCode + "---" + result.getMessage());
        // Set for every result code, success or not.
        LongConnService.badDevFlag = true;
        // Skipped when the fragment is detached, since getActivity() is then null.
        if (fragment.getActivity() != null)
            fragment.getActivity().runOnUiThread(new ShowDeletingToastRunnable(this, resultCode));
    }
}
