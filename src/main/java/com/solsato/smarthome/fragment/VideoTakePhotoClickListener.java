/*
 * Click handler that calls the video fragment's takePhoto after the debouncing base class has
 * filtered repeated clicks.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoTakePhotoClickListener extends DebouncingOnClickListener {
    VideoFragmentBinder binder;
    VideoFragment fragment;

    VideoTakePhotoClickListener(VideoFragmentBinder b, VideoFragment t) {
        binder = b;
        fragment = t;
    }

    @Override
    public void doClick(View view) {
        fragment.takePhoto();
    }
}
