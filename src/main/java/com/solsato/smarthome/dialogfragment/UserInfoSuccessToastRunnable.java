/*
 * Shows the user-info success toast when run. It reads the activity from the callback's fragment
 * at run time, not when the runnable is posted.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.util.ToastUtils;

class UserInfoSuccessToastRunnable implements Runnable {
  final UserInfoResultCallback callback;

  UserInfoSuccessToastRunnable(UserInfoResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    ToastUtils.showToast(callback.fragment.getActivity(), "用户信息提交成功！");
  }
}
