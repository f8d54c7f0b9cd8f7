/*
 * Debounced handler for the device dialog's close view. A click dismisses the dialog, and
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioDeviceDialogDismissListener extends DebouncingOnClickListener {
    final AudioDeviceDialogBinder binder;

    final AudioDeviceDialog dialog;

    AudioDeviceDialogDismissListener(AudioDeviceDialogBinder binder, AudioDeviceDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.dismiss();
    }
}
