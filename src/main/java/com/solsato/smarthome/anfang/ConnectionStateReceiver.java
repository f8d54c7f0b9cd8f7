/*
 * Reacts to broadcasts from the long-connection service while the main activity is alive. A
 * relogin action stops that service, opens the login screen with a relogin flag and finishes the
 * activity. A restart action shows a hint dialog only when its CHANGE_NET extra is true, and other
 * actions are ignored.
 */
package com.solsato.smarthome.anfang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solsato.android.service.LongConnService;
import com.solsato.smarthome.LoginActivity;

// APP和主机连接的状态改变广播接收者
class ConnectionStateReceiver extends BroadcastReceiver {
    final MainActivity activity;

    ConnectionStateReceiver(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        String action = intent.getAction();
        // 需要重新登录
        if ("com.solsato.android.service.LongConnService.SYS_RELOGIN".equals(action)) {
            // 停止长链接服务
            Intent intent1 = new Intent(activity, LongConnService.class);
            activity.stopService(intent1);
            // 退回到登录界面
            Intent intent2 = new Intent(activity, LoginActivity.class);
            // 登录界面根据该值作出对应处理
            intent2.putExtra("relogin", true);
            activity.startActivity(intent2);
            // Finishing takes the main activity off the back stack, so pressing Back on the login
            // screen does not return to it.
            activity.finish();
        } else if ("com.solsato.android.service.LongConnService.RESTART".equals(action)) {
            // A missing extra reads as false, so a restart broadcast without it shows no hint.
            boolean isChangeNet = intent.getBooleanExtra("CHANGE_NET", false);
            if (isChangeNet) {
                activity.showHintDialog("\u5207\u6362\u5230\u8fdc\u7a0b\u767b\u5f55");
            }
        }
    }
}
