/*
 * Calls SubAccountFragment.initDatabase for every message it receives, whatever its what value.
 */
package com.solsato.smarthome.fragment;

import android.os.Handler;
import android.os.Message;

class SubAccountHandler extends Handler {
  final SubAccountFragment fragment;

  SubAccountHandler(SubAccountFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message msg) {
    fragment.initDatabase();
  }
}
