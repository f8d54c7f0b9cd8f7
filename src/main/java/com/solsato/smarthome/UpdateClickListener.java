/*
 * Update-button handler of the splash update dialog. It holds the dialog's hint, progress bar,
 * skip button and APK address. On click it hands them to UpdateStartRunnable on the UI thread,
 * which swaps the hint for the progress bar and starts the download.
 */
package com.solsato.smarthome;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

class UpdateClickListener implements View.OnClickListener {
    final SplashActivity activity;
    final TextView hintView;
    final ProgressBar progressBar;
    /**
     * This holds the skip button, not the update button, so skip is the one that gets disabled.
     */
    final Button button;
    final String url;

    UpdateClickListener(SplashActivity activity, TextView hintView, ProgressBar progressBar, Button button, String url) {
        this.activity = activity;
        this.hintView = hintView;
        this.progressBar = progressBar;
        this.button = button;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        activity.runOnUiThread(new UpdateStartRunnable(this));// 开始进度条之前，先去掉更新提示框
    }
}
