/*
 * Callback passed with each learn command from LearnConfirmClick, holding that click handler;
 * result takes no action on the reply.
 */
package com.solsato.smarthome.acmodule;

import com.solsato.net.Result;
import com.solsato.util.ResultCallback;

class LearnResultCallback implements ResultCallback {
  private final LearnConfirmClick parent;

  LearnResultCallback(LearnConfirmClick learnConfirmClick) {
    this.parent = learnConfirmClick;
  }

  @Override
  public void result(Result result) {

  }
}
