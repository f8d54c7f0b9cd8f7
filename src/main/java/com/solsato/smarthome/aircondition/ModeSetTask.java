/*
 * Runs on the UI thread after a confirmed mode change, writing the sent mode onto the controller's
 * device and redrawing it.
 */
package com.solsato.smarthome.aircondition;

class ModeSetTask implements Runnable {
            final ModeSetResultCallback owner;
        
            ModeSetTask(ModeSetResultCallback owner) {
                this.owner = owner;
            }
        
            @Override
            public void run() {
                owner.fragment.device.setMode(owner.mode);
                owner.fragment.refreshDeviceState();
            }
        }
