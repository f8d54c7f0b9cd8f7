/*
 * Click handler that calls the video fragment's setHour after the debouncing base class has
 * filtered repeated clicks.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoSetHourClickListener extends DebouncingOnClickListener {
    VideoFragmentBinder binder;
    VideoFragment fragment;

    VideoSetHourClickListener(VideoFragmentBinder b, VideoFragment t) {
        binder = b;
        fragment = t;
    }

    @Override
    public void doClick(View view) {
        fragment.setHour();
    }
}
