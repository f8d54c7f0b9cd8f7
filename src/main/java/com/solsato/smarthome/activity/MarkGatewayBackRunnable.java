/*
 * Leaves the mark-gateway screen via back, on the UI thread, when saving the position returns a
 * code other than "0000".
 */
package com.solsato.smarthome.activity;

class MarkGatewayBackRunnable implements Runnable {
  final MarkGatewayResultCallback callback;

  MarkGatewayBackRunnable(MarkGatewayResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    this.callback.activity.back();
  }
}
