/*
 * Receives the result of a scene-timer request, toasts its message on the UI thread, and finishes
 * ActivityAddSceneTimer when the result code contains "0000".
 */
package com.solsato.smarthome.activity;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class SceneTimerCallback implements ResultCallback {
    final ActivityAddSceneTimer activity;

    SceneTimerCallback(ActivityAddSceneTimer activity) {
        this.activity = activity;
    }

    @Override
    public void result(Result r) {
        String code = r.getCode();
        final String msg = r.getMessage();
        LogUtils.logError("ActivityAddSceneTimer", "场景定时回调处：" + code);
        this.activity.runOnUiThread(new ShowMessageRunnable(this, msg));
        if (code.contains("0000")) {
            // Finishing right after posting the toast still lets the message appear, since
            // ShowMessageRunnable uses the application context.
            this.activity.finish();
        }
    }
}
