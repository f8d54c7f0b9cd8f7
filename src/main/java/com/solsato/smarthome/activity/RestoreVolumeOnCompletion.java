/*
 * Completion listener for wav playback on the 360 camera setup screen. When playback ends it
 * re-enables the stored view and sets the music stream back to the volume level it was given at
 * construction.
 */
package com.solsato.smarthome.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

/**
 * @description 恢复音量监听
 */
class RestoreVolumeOnCompletion implements MediaPlayer.OnCompletionListener {
    final Config360CameraActivity activity;
    final View view;
    final AudioManager audioManager;
    final int originalVolume;

    RestoreVolumeOnCompletion(Config360CameraActivity activity, View view, AudioManager audioManager, int originalVolume) {
        this.activity = activity;
        this.view = view;
        this.audioManager = audioManager;
        this.originalVolume = originalVolume;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        view.setEnabled(true);
        // FLAG_PLAY_SOUND makes the system play its volume-change sound when the level is set.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, AudioManager.FLAG_PLAY_SOUND);//恢复声音
    }
}
