package com.solsato.smarthome.audio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder that ButterKnife.bind uses to attach the annotated fields of AudioDeviceDialog.
 */
public final class AudioDeviceDialog_ViewBinder implements ViewBinder<AudioDeviceDialog> {
    @Override
    public Unbinder bind(Finder finder, AudioDeviceDialog target, Object source) {
        return new AudioDeviceDialogBinder<>(target, finder, source);
    }
}
