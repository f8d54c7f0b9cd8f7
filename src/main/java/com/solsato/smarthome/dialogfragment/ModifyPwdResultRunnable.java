/*
 * Shows the password-change outcome on the UI thread: a code containing 0000 toasts success and
 * broadcasts an intent with the LongConnService RESTART action; any other code toasts a failure.
 */
package com.solsato.smarthome.dialogfragment;

import android.content.Intent;

import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

class ModifyPwdResultRunnable implements Runnable {
  private final ModifyPwdResultCallback holder;

  private final String message;

  ModifyPwdResultRunnable(ModifyPwdResultCallback holder, String message) {
    this.holder = holder;
    this.message = message;
  }

  @Override public void run() {
    if (message.contains("0000")) {
      LogUtils.logError("ModifyPwdDialogFragment", "修改密码成功");
      ToastUtils.showToast(holder.fragment.getActivity(), "修改成功，请重新登录。");
      Intent intent = new Intent("com.solsato.android.service.LongConnService.RESTART");
      // The success toast is already attempted above; only the broadcast is skipped when the
      // activity is gone.
      if (holder.fragment.getActivity() != null) {
        holder.fragment.getActivity().sendBroadcast(intent);
      }
    } else {
      ToastUtils.showToast(holder.fragment.getActivity(), "修改密码失败");
    }
  }
}
