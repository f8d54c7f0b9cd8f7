/*
 * Runnable that shows the "获取摄像头信息失败，请检查网络" toast. It uses the activity held by its
 * Show360CameraLoginRunnable as the toast context.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ToastUtils;

/**
 * Runs on the UI thread when the camera's usid or token could not be fetched.
 */
class TokenFailToastTask implements Runnable {
    final Show360CameraLoginRunnable loginRunnable;

    TokenFailToastTask(Show360CameraLoginRunnable loginRunnable) {
        this.loginRunnable = loginRunnable;
    }

    @Override
    public void run() {
        ToastUtils.showToast(loginRunnable.activity, "获取摄像头信息失败，请检查网络");
    }
}
