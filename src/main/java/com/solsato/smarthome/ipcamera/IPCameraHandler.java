/*
 * Handles searchHandler messages for IPCameraActivity on the main thread. It turns status codes
 * into toasts, enables or disables the camera controls after a connect result, and accepts a
 * device id reported by onLANSearch. Codes 2, 4 and 5 also overwrite the activity's statusText
 * before showing it.
 */
package com.solsato.smarthome.ipcamera;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.solsato.util.ToastUtils;

class IPCameraHandler extends Handler {
    final IPCameraActivity activity;

    IPCameraHandler(IPCameraActivity activity) {
        this.activity = activity;
    }
    @Override
    @SuppressLint("HandlerLeak")
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:// 连接摄像头失败
                ToastUtils.showToast(activity.getApplicationContext(), "摄像头连接失败");
                activity.setControlsEnabled(false);
                break;
            case 1:// 连接摄像头成功
                ToastUtils.showToast(activity.getApplicationContext(), "摄像头连接成功");
                activity.setControlsEnabled(true);
                break;
            case 4:
                activity.statusText = "over";
                Toast.makeText(activity, activity.statusText, Toast.LENGTH_LONG).show();
                break;
            case 2:
                activity.statusText = "return wifi list";
                Toast.makeText(activity, activity.statusText, Toast.LENGTH_LONG).show();
                break;
            case 5:
                activity.statusText = "timeout";
                Toast.makeText(activity, activity.statusText, Toast.LENGTH_LONG).show();
                break;
            case 6:
                String didString = (String) msg.obj;
                // A searched DID is adopted only when the message carries a non-null string and
                // the activity has no id yet; an existing id is never replaced.
                if (null != didString && activity.did.isEmpty()) {
                    activity.did = didString;
                }
                break;
            default:
                break;
        }
        // Every code, including unknown ones, reaches the base handler after the switch.
        super.handleMessage(msg);
    }
}
