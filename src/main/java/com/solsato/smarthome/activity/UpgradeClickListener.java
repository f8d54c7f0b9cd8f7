/*
 * Click listener for a morePopup item whose only action is to dismiss the popup. Unlike the other
 * menu listeners, it never touches videoFragment.
 */
package com.solsato.smarthome.activity;

import android.view.View;

/**
 * The menu's first item. Nothing in the app or the camera SDK offers a camera upgrade, so the tap
 * only closes the menu.
 */
class UpgradeClickListener implements View.OnClickListener {
    final Show360CameraActivity activity;

    UpgradeClickListener(Show360CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.morePopup.dismiss();
    }
}
