/*
 * Click listener that dismisses the Show360CameraActivity's morePopup. It reads that field at
 * click time, so the popup must exist by then.
 */
package com.solsato.smarthome.activity;

import android.view.View;

/**
 * A tap on the menu's background closes the more menu.
 */
class DismissDialogClickListener implements View.OnClickListener {
    final Show360CameraActivity activity;

    DismissDialogClickListener(Show360CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.morePopup.dismiss();
    }
}
