/*
 * Runs on the UI thread to toast an operation result using DFTVResultCallback's activity. Success,
 * network-error and user-error codes each get their own message, and any other code shows nothing.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

/**
 * 显示命令结果的Runnable
 */
class ShowResultToastRunnable implements Runnable {

    final DFTVResultCallback listener;
    final Result result;

    ShowResultToastRunnable(DFTVResultCallback listener, Result result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        if (result.getCode().equals(Result.SUCCESS_CODE)) {
            ToastUtils.showToast(listener.activity, "操作成功");
        } else if (result.getCode().equals(Result.NETWORK_ERROR_CODE)) {
            ToastUtils.showToast(listener.activity, "操作失败");
        } else if (result.getCode().equals(Result.USER_ERROR_CODE)) {
            ToastUtils.showToast(listener.activity, "操作关闭");
        }
    }
}
