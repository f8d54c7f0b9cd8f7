/*
 * Reports a scene-control request's outcome as a toast: an exact 0000 code posts
 * SceneGridControlResultRunnable with the success text, and any other code posts an inline
 * runnable with the failure text.
 */
package com.solsato.smarthome.dialogfragment;

import android.app.Activity;
import com.solsato.util.ResultCallback;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

class SceneGridControlResultCallback implements ResultCallback {
  final SceneGridDialogFragment fragment;

  SceneGridControlResultCallback(SceneGridDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void result(Result result) {
    // Requires an exact 0000. Both toasts are posted to the UI thread, since this runs on the
    // request thread.
    final Activity activity = fragment.getActivity();
    // A fragment without an activity has nowhere to post, so the result is dropped.
    if (activity == null) {
      return;
    }
    if (StringUtils.equalsNullSafe(result.getCode(), "0000")) {
      activity
          .runOnUiThread(new SceneGridControlResultRunnable(this));
    } else {
      activity.runOnUiThread(new Runnable() {
        @Override public void run() {
          ToastUtils.showToast(activity, "控制失败", true);
        }
      });
    }
  }
}
