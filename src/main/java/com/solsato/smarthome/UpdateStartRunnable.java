/*
 * Switches the update dialog into download mode. It hides the hint, shows the progress bar,
 * disables the skip button, and then runs UpdateTask with the APK address.
 */
package com.solsato.smarthome;

import android.view.View;

import com.solsato.smarthome.update.UpdateTask;

class UpdateStartRunnable implements Runnable {
    final UpdateClickListener parent;

    UpdateStartRunnable(UpdateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.hintView.setVisibility(View.GONE);
        parent.progressBar.setVisibility(View.VISIBLE);
        // With skip disabled and the dialog not cancelable, the user cannot leave the dialog once
        // the download starts.
        parent.button.setEnabled(false);
        // 隐藏更新文本，禁用跳过按钮，显示进度条
        new UpdateTask(parent.activity, parent.progressBar).execute(parent.url);// 重新开启新线程，开始处理下载安装程序
    }
}
