/*
 * Push-to-talk for IPCameraActivity. Pressing the talk button starts talk on the shared camera and
 * swaps its icon; releasing or cancelling the gesture stops talk and restores the icon.
 */
package com.solsato.smarthome.ipcamera;

import android.view.MotionEvent;
import android.view.View;

import com.solsato.smarthome.R;

class TalkTouchListener implements View.OnTouchListener {
    final IPCameraActivity activity;

    TalkTouchListener(IPCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            IPCameraActivity.camObjs[0].startTalk();
            activity.talkButton.setImageResource(R.drawable.monitor_btn_talking_on_down);
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            IPCameraActivity.camObjs[0].stopTalk();
            activity.talkButton.setImageResource(R.drawable.monitor_btn_talking_on_up);
        }
        // Returning true claims the gesture, which is what lets the later UP or CANCEL event
        // arrive here to end talk.
        return true;
    }
}
