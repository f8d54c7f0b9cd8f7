/*
 * Touch listener for the camera screen's morePopup. An ACTION_OUTSIDE touch dismisses the popup
 * and returns true to consume the event. Every other action returns false, so normal touch
 * handling continues.
 */
package com.solsato.smarthome.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch outside the more menu closes it and is consumed; other touches reach the menu.
 */
class DismissDialogTouchListener implements View.OnTouchListener {
    final Show360CameraActivity activity;

    DismissDialogTouchListener(Show360CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            activity.morePopup.dismiss();
            return true;
        }
        return false;
    }
}
