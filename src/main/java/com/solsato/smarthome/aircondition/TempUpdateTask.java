/*
 * Stores the temperature as bar progress plus 16, then redraws the controller. The progress is
 * read when the task runs, not when the request was sent.
 */
package com.solsato.smarthome.aircondition;

class TempUpdateTask implements Runnable {
    final TempResultCallback owner;

    TempUpdateTask(TempResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.fragment.device.setCoolHot((owner.bar.getProgress() + 16) + "");
        owner.listener.fragment.refreshDeviceState();
    }
}
