/*
 * Opens PlayBackActivity when the ripple on the title bar's right view finishes; that screen reads
 * IPCameraActivity.camObjs[0], which the launching activity has already created.
 */
package com.solsato.smarthome.ipcamera;

import android.content.Intent;

import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;

class OpenPlaybackListener implements RippleClickListener {
    final IPCameraActivity activity;

    OpenPlaybackListener(IPCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        Intent intent = new Intent(activity, PlayBackActivity.class);
        activity.startActivity(intent);
    }
}
