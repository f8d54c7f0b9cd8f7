/*
 * Logs out and ends the app. It stops the long-connection service, clears the stored property list
 * and all push notifications, and resets the push alias to an empty string. It then finishes the
 * activity and tells the analytics SDK the process is ending before System.exit kills it.
 */
package com.solsato.smarthome.anfang;

import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.solsato.android.service.LongConnService;

class LogoutClickListener implements View.OnClickListener {
    final MainActivity activity;

    LogoutClickListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(activity, LongConnService.class);
        activity.stopService(intent);
        activity.requestData.clearPropertyList();
        JPushInterface.clearAllNotifications(activity.getApplicationContext());
        JPushInterface.setAlias(activity.getApplicationContext(), "", null);
        activity.finish();
        // This must come before System.exit(0), since no code after exit runs.
        MobclickAgent.onKillProcess(activity.getApplicationContext());
        System.exit(0);
    }
}
