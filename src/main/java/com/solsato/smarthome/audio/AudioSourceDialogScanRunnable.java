/*
 * Requests the dialog's source list only when its request data has a current property entity, and
 * does nothing otherwise.
 */
package com.solsato.smarthome.audio;

class AudioSourceDialogScanRunnable implements Runnable {
  AudioSourceDialogScanRunnable(AudioSourceDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    if (dialog.requestData.getCurrentPropertyInfoEntity() != null) {
      dialog.requestSourceList();
      return;
    }

  }

  final AudioSourceDialog dialog;
}
