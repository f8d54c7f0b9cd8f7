/*
 * Applies a confirmed fan change on the main thread. It stores the tapped row's key as the
 * device's fan mode and, if the dialog's target fragment is an ACControllFragment, has it redraw.
 */
package com.solsato.smarthome.aircondition;

class FansModeUpdateTask implements Runnable {

    final FansModeResultCallback owner;

    FansModeUpdateTask(FansModeResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.device.setFanmode(owner.item.get("key").toString());
        if (owner.fragment.getTargetFragment() != null && owner.fragment.getTargetFragment() instanceof ACControllFragment) {
            ((ACControllFragment) owner.fragment.getTargetFragment()).refreshDeviceState();
        }
    }
}
