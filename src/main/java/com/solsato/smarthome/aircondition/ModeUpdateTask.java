/*
 * Applies a confirmed mode change on the main thread. It stores the tapped row's key as the
 * device's mode and, if the dialog's target fragment is an ACControllFragment, has it redraw.
 */
package com.solsato.smarthome.aircondition;

class ModeUpdateTask implements Runnable {

    final ModeResultCallback owner;

    ModeUpdateTask(ModeResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.device.setMode(owner.item.get("key").toString());
        if (owner.fragment.getTargetFragment() != null && owner.fragment.getTargetFragment() instanceof ACControllFragment) {
            ((ACControllFragment) owner.fragment.getTargetFragment()).refreshDeviceState();
        }
    }
}
