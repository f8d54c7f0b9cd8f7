package com.solsato.smarthome.dialogfragment;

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
    // Requires an exact 0000. Only the success toast is posted to the UI thread, and the failure
    // toast is shown directly.
    if (StringUtils.equalsNullSafe(result.getCode(), "0000")) {
      fragment.getActivity()
          .runOnUiThread(new SceneGridControlResultRunnable(this));
    } else {
      ToastUtils.showToast(fragment.getActivity(), "控制失败", true);
    }
  }
}
