/*
 * Shows the control-succeeded toast on the fragment's activity. SceneControlCallback posts it with
 * runOnUiThread, so the toast is made on the UI thread.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.ToastUtils;

class ControlSuccessToast implements Runnable {
  final SceneControlCallback callback;

  ControlSuccessToast(SceneControlCallback outerClass) {
    this.callback = outerClass;
  }

  @Override
  public void run() {
    ToastUtils.showToast(this.callback.fragment.getActivity(), "控制成功", true);
  }
}
