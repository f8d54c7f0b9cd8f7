/*
 * Listens for a segment choice on the quality control, shows the fragment's progress bar and asks
 * the camera player to switch to the matching quality mode.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.solsato.smarthome.custom.QualityChoiceListener;

class VideoQualityChoiceHandler implements QualityChoiceListener {
    VideoFragment fragment;

    VideoQualityChoiceHandler(VideoFragment f) {
        fragment = f;
    }

    /**
     * 清晰度选择监听
     * @param i 选中的清晰度分段索引
     */
    @Override
    public void onQualityChoice(int i) {
        // Segment 0 maps to mode 1, segment 1 to mode 3 and segment 2 to mode 0, the inverse of
        // VideoPlayerCallback.updateQualityMode; other indexes do nothing.
        switch (i) {
            case 0:
                fragment.progressBar.setVisibility(View.VISIBLE);
                fragment.cameraPlayer.changeQuality(1);
                break;
            case 1:
                fragment.progressBar.setVisibility(View.VISIBLE);
                fragment.cameraPlayer.changeQuality(3);
                break;
            case 2:
                fragment.progressBar.setVisibility(View.VISIBLE);
                fragment.cameraPlayer.changeQuality(0);
                break;
            default:
                break;
        }
    }
}
