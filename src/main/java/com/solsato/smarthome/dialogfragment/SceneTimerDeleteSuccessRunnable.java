package com.solsato.smarthome.dialogfragment;

import com.solsato.util.ToastUtils;

/**
 * Shows the toast confirming that the scene timer was deleted, using the activity of the fragment
 * held by the delete-result callback.
 */
class SceneTimerDeleteSuccessRunnable implements Runnable {
  final SceneTimerDeleteResultListener callback;

  SceneTimerDeleteSuccessRunnable(SceneTimerDeleteResultListener callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    ToastUtils.showToast(callback.fragment.getActivity(), "删除场景定时成功");
  }
}
