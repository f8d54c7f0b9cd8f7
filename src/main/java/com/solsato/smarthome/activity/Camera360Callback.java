/*
 * Callback that Camera360LoginTask hands to Qihoo360Camera.init, and it only logs under the
 * Qihoo360Camera tag. SDK errors are logged at error level and message-socket state changes at
 * debug level, and the held activity is never touched.
 */
package com.solsato.smarthome.activity;

import android.util.Log;

import com.qihoo.jiasdk.QihooCallback;

/**
 * @description 360摄像头回调
 */
class Camera360Callback implements QihooCallback {
    final Config360CameraActivity activity;

    Camera360Callback(Config360CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorMsg(int errorCode, String msg, Object... params) {
        Log.e("Qihoo360Camera", "errorCode:" + errorCode + "  errorMsg:" + msg);
    }

    @Override
    public void onMsgSocketStateChanged(int msgSocketState, String msg) {
        Log.d("Qihoo360Camera", "onMsgSocketStateChanged state:" + msgSocketState + " msg:" + msg);
    }
}
