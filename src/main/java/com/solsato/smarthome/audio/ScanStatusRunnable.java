/*
 * Starts the scan activity's initDatabase only when its request data has a current property
 * entity, and does nothing otherwise.
 */
package com.solsato.smarthome.audio;

class ScanStatusRunnable implements Runnable {
  ScanStatusRunnable(AudioScanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.requestData.getCurrentPropertyInfoEntity() != null) {
      activity.initDatabase();
      return;
    }

  }

  final AudioScanActivity activity;
}
