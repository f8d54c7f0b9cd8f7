/*
 * Click handler that calls the video fragment's play after the debouncing base class has filtered
 * repeated clicks.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayClickListener extends DebouncingOnClickListener {
    VideoFragmentBinder binder;
    VideoFragment fragment;

    VideoPlayClickListener(VideoFragmentBinder b, VideoFragment t) {
        binder = b;
        fragment = t;
    }

    @Override
    public void doClick(View view) {
        fragment.play();
    }
}
