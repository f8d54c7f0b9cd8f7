/*
 * Plain, undebounced click listener that tells the device fragment's tour guide to clean up
 * whenever the bound view is tapped.
 */
package com.solsato.smarthome.anfang;

import android.view.View;

class DeviceCleanUpListener implements View.OnClickListener {
    final DeviceRadioFragment fragment;

    DeviceCleanUpListener(DeviceRadioFragment deviceRadioFragment) {
        this.fragment=deviceRadioFragment;
    }

    public void onClick(View v) {
        fragment.tourGuide.cleanUp();
    }
}
