/*
 * Handles the reply to an add-to-scene request. A status code containing 0000 anywhere means
 * success. The result toast is posted to the UI thread, and the activity finishes at once.
 */
package com.solsato.smarthome.activity;

import com.solsato.net.Result;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;

/**
 * 添加到情景模式的结果回调函数
 */
class DCRSceneAddResultCallback implements ResultCallback {

    final ActivityDCRScene activity;

    DCRSceneAddResultCallback(ActivityDCRScene activity) {
        this.activity = activity;
    }

    @Override
     public void result(Result result) {
        String status = result.getCode();

        LogUtils.logError("ActivityDCRScene", "设备联动结果回调函数：" + status + ":" + result.getMessage());

        String message = status.contains("0000")?"添加成功":"添加失败";        activity.runOnUiThread(new DCRSceneAddToastRunnable(this, message));

        activity.finish();
    }
}
