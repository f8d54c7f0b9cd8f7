/*
 * Closes the IP camera screen when its back view is clicked.
 */
package com.solsato.smarthome.ipcamera;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final IPCameraActivity activity;

    FinishClickListener(IPCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
