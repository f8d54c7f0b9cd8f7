/*
 * Touch handler for the speak control that passes every touch event to the video fragment's
 * speekTouch.
 */
package com.solsato.smarthome.fragment;

import android.view.MotionEvent;
import android.view.View;

class VideoSpeakTouchListener implements View.OnTouchListener {
    VideoFragmentBinder binder;
    VideoFragment fragment;

    VideoSpeakTouchListener(VideoFragmentBinder b, VideoFragment t) {
        binder = b;
        fragment = t;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The fragment's return value is handed back to Android, so it alone decides whether this
        // view consumes the touch.
        return fragment.speekTouch(view, motionEvent);
    }
}
