/*
 * Receives an operation result, which may arrive off the main thread, and posts it to a runnable
 * on the activity's UI thread so a toast can be shown there.
 */
package com.solsato.smarthome.dialogfragment;

import android.support.v4.app.FragmentActivity;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

/**
 * 操作结果的回调
 */
class DFTVResultCallback implements ResultCallback {
    final DFTVControl control;
    final FragmentActivity activity;

    DFTVResultCallback(DFTVControl control, FragmentActivity activity) {
        this.control = control;
        this.activity = activity;
    }

    @Override
    public void result(Result result) {
        activity.runOnUiThread(new ShowResultToastRunnable(this, result));
    }
}
