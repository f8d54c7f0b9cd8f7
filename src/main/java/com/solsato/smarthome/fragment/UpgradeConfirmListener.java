/*
 * Confirm listener for the upgrade dialog. It cancels the dialog and then submits an
 * UpgradeRequestTask to the shared pool, so the socket request runs off the UI thread with number
 * and value.
 */
package com.solsato.smarthome.fragment;

import android.app.Dialog;
import android.view.View;

import com.solsato.domain.ThreadsPool;

class UpgradeConfirmListener implements View.OnClickListener {
  final SysSetFragment fragment;
  final Dialog dialog;
  final String number;
  final String value;

  UpgradeConfirmListener(SysSetFragment sysSetFragment, Dialog dialog, String number, String value) {
    this.fragment = sysSetFragment;
    this.dialog = dialog;
    this.number = number;
    this.value = value;
  }

  @Override public void onClick(View v) {
    this.dialog.cancel();
    ThreadsPool.executorService.submit(new UpgradeRequestTask(this));
  }
}
