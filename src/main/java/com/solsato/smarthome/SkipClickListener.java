/*
 * Skip button of the splash update dialog. It cancels the dialog and posts a "go" MsgEvent, which
 * SplashActivity handles by removing its fallback task and running launch navigation.
 */
package com.solsato.smarthome;

import android.app.Dialog;
import android.view.View;

import com.solsato.event.MsgEvent;

import de.greenrobot.event.EventBus;

class SkipClickListener implements View.OnClickListener {
    final SplashActivity activity;
    final Dialog dialog;

    SkipClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        // 没有下载APK的话点击跳过
        EventBus.getDefault().post(new MsgEvent("go"));
    }
}
