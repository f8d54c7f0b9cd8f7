/*
 * Debounced handler for the rename dialog's close view. A click dismisses the dialog, and
 * DebouncingOnClickListener ignores quick repeat clicks.
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioDeviceRenameDismissListener extends DebouncingOnClickListener {
    final AudioDeviceRenameDialogBinder binder;

    final AudioDeviceRenameDialog dialog;

    AudioDeviceRenameDismissListener(AudioDeviceRenameDialogBinder binder, AudioDeviceRenameDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.dismiss();
    }
}
