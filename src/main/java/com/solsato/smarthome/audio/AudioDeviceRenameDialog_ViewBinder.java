/*
 * ButterKnife binder for the rename dialog. Its bind creates an AudioDeviceRenameDialogBinder over
 * the dialog, finder and source and returns it so the bindings can be released later.
 */
package com.solsato.smarthome.audio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AudioDeviceRenameDialog_ViewBinder implements ViewBinder<AudioDeviceRenameDialog> {
    @Override
    public Unbinder bind(Finder finder, AudioDeviceRenameDialog target, Object source) {
        return new AudioDeviceRenameDialogBinder<>(target, finder, source);
    }
}
