/*
 * Debounces volume drags into the fragment's updateHandler as message 1 carrying the progress,
 * using tracking to tell drags apart from other changes.
 */
package com.solsato.smarthome.audio;

import android.os.Message;
import android.widget.SeekBar;

class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AudioFragment fragment;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, so setProgress calls made
     * while no drag is under way post nothing.
     */
    public boolean tracking;

    VolumeSeekBarListener(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are sent, debounced by 500 ms.
        if (this.tracking) {
            this.fragment.updateHandler.removeMessages(1);
            Message msg = this.fragment.updateHandler.obtainMessage(1, Integer.valueOf(progress));
            this.fragment.updateHandler.sendMessageDelayed(msg, 500L);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.tracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Stopping does not cancel the pending message, so the final drag position still arrives
        // 500 ms after the last change.
        this.tracking = false;
    }
}
