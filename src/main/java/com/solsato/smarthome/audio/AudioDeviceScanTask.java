/*
 * Background task that asks the dialog to request its device list, but only when a current
 * property info entity exists; otherwise run does nothing.
 */
package com.solsato.smarthome.audio;

class AudioDeviceScanTask implements Runnable {
    final AudioDeviceDialog dialog;

    AudioDeviceScanTask(AudioDeviceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (this.dialog.requestData.getCurrentPropertyInfoEntity() != null) {
            this.dialog.requestDeviceList();
        }

    }
}
