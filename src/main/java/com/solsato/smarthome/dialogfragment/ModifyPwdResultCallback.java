/*
 * Handles the password-change Result: it cancels the dialog if one is still attached, logs the
 * status code, then passes that code to ModifyPwdResultRunnable on the UI thread.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class ModifyPwdResultCallback implements ResultCallback {
  final ModifyPwdDialogFragment fragment;

  ModifyPwdResultCallback(ModifyPwdDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void result(Result result) {
    android.app.Dialog dialog = fragment.getDialog();
    if (dialog != null) {
      dialog.cancel();
    }
    String statusCode = result.getCode();
    LogUtils.logError("ModifyPwdDialogFragment", "返回码：" + statusCode);
    // With no activity the fragment is no longer attached, so the result is not shown.
    if (fragment.getActivity() != null) {
      fragment.getActivity().runOnUiThread(new ModifyPwdResultRunnable(this, statusCode));
    }
  }
}
