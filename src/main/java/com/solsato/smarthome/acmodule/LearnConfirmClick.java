/*
 * Confirm-button handler for ACTVConfig's learn dialog: sends a learn command carrying the chosen
 * row index for the device, then closes the dialog.
 */
package com.solsato.smarthome.acmodule;

import android.app.Dialog;
import android.view.View;

import com.solsato.service.ConfigInfoUpdateService;

class LearnConfirmClick implements View.OnClickListener {
  private final ACTVConfig config;
  private final int index;
  private final Dialog dialog;

  LearnConfirmClick(ACTVConfig config, int index, Dialog dialog) {
    this.config = config;
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // With no device the command is skipped and the dialog stays open, since cancel sits inside
    // this branch.
    if (config.luupDevice != null) {
      String msg = index + "";
      ConfigInfoUpdateService.submitConfigUpdate(config.requestData, config.luupDevice.getGwCode(), config.luupDevice.getId() + "", "25", msg, new LearnResultCallback(this));
      dialog.cancel();
    }
  }
}
