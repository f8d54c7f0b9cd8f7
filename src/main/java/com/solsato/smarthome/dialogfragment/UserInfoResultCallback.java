/*
 * Reports the outcome of a user-info submit. Code 0000 logs success and posts a success toast
 * through the fragment's handler; a null or any other code logs failure and shows a failure toast.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

class UserInfoResultCallback implements ResultCallback {
  final com.solsato.smarthome.dialogfragment.UserInfoDialogFragment fragment;

  UserInfoResultCallback(UserInfoDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void result(Result result) {
    if (StringUtils.equalsNullSafe(result.getCode(), "0000")) {
      // The success toast goes through handler.post, while the failure toast is shown directly
      // inside this callback.
      fragment.handler.post(new UserInfoSuccessToastRunnable(this));
      LogUtils.logError("UserInfoDialogFragment", "提交成功！");
    } else {
      LogUtils.logError("UserInfoDialogFragment", "提交失败！");
      ToastUtils.showToast(fragment.getActivity(), "用户信息提交失败！");
    }
  }
}
