/*
 * Receives the gateway update Result and posts a GatewayResultRunnable to the fragment's activity
 * UI thread; the package-visible fragment field lets that runnable reach the dialog.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class ModifyGatewayResultCallback implements ResultCallback {
  final ModifyGatewayDialogFragment fragment;

  ModifyGatewayResultCallback(ModifyGatewayDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void result(Result result) {
    fragment.getActivity().runOnUiThread(new GatewayResultRunnable(this, result));
  }
}
