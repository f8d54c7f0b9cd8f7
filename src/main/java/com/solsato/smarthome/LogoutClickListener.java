/*
 * Logout confirmation handler that shuts the whole app down. It stops LongConnService, clears the
 * request properties and finishes MainActivity. It then lets the analytics agent save its data and
 * ends the process.
 */
package com.solsato.smarthome;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.solsato.android.service.LongConnService;

class LogoutClickListener implements View.OnClickListener {
    final MainActivity activity;

    LogoutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    // 点击注销后[确认]，直接强制杀死进程
    @Override
    public void onClick(View view) {
        // 退出当前应用
        Intent intent = new Intent(activity, LongConnService.class);
        activity.stopService(intent);
        activity.requestData.clearPropertyList();
        activity.finish();
        // Called before System.exit so the analytics agent can save its state while the process
        // still exists.
        MobclickAgent.onKillProcess(activity.getApplicationContext());
        System.exit(0);
    }
}
