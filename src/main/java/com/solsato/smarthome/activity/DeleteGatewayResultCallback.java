/*
 * Receives the delete-gateway reply and hands it to DeleteGatewayResultRunnable via runOnUiThread,
 * so the toast or dialog it shows is always created on the UI thread.
 */
package com.solsato.smarthome.activity;

import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

class DeleteGatewayResultCallback implements ResultCallback {
  final DeleteGatewayAction owner;

  DeleteGatewayResultCallback(DeleteGatewayAction owner) {
    this.owner = owner;
  }

  @Override
  public void result(Result result) {
    owner.activity.runOnUiThread(new DeleteGatewayResultRunnable(this,result));
  }
}
