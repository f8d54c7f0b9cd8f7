/*
 * Debounces seek bar changes into the fragment's progressHandler, so only the last position before
 * a 500 ms pause is posted, as message 1.
 */
package com.solsato.smarthome.audio;

import android.os.Message;
import android.widget.SeekBar;

import com.solsato.util.LogUtils;

class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AudioFragment fragment;

    ProgressSeekBarListener(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        LogUtils.logError("AudioFragment", "onProgressChanged");
        // Each change cancels the pending message: changes at 0, 200 and 400 ms yield one message
        // at 900 ms carrying the last progress. fromUser is not checked.
        this.fragment.progressHandler.removeMessages(1);
        Message timeMsg = Message.obtain(this.fragment.progressHandler, 1, Integer.valueOf(seekBar.getProgress()));
        this.fragment.progressHandler.sendMessageDelayed(timeMsg, 500L);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
