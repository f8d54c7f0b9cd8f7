/*
 * Runs on the UI thread after an exact 0000 scene-control code and shows the success toast through
 * the callback's fragment.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.util.ToastUtils;

class SceneGridControlResultRunnable implements Runnable {
  private final SceneGridControlResultCallback holder;

  SceneGridControlResultRunnable(SceneGridControlResultCallback holder) {
    this.holder = holder;
  }

  @Override public void run() {
    ToastUtils.showToast(holder.fragment.getActivity(), "控制成功", true);
  }
}
