/*
 * Turns a scene-set Result into a toast text, success when the code contains 0000 and failure
 * otherwise, and posts SceneSetResultRunnable with it to the stored activity's UI thread.
 */
package com.solsato.smarthome.dialogfragment;

import android.app.Activity;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class SceneSetResultCallback implements ResultCallback {
  private final SceneBoardSelectDialog dialog;

  final Activity activity;

  SceneSetResultCallback(SceneBoardSelectDialog dialog, Activity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override public void result(Result result) {
    String message = result.getCode().contains("0000") ? "设置成功":"设置失败";
    activity.runOnUiThread(new SceneSetResultRunnable(this, message));
  }
}
