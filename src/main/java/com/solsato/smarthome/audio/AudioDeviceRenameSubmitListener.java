/*
 * Debounced click handler for the rename dialog's submit button. It forwards the click to the
 * dialog's btn_audio_submit method, and DebouncingOnClickListener ignores quick repeats.
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioDeviceRenameSubmitListener extends DebouncingOnClickListener {
    final AudioDeviceRenameDialogBinder binder;

    final AudioDeviceRenameDialog dialog;

    AudioDeviceRenameSubmitListener(AudioDeviceRenameDialogBinder binder, AudioDeviceRenameDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.btn_audio_submit();
    }
}
