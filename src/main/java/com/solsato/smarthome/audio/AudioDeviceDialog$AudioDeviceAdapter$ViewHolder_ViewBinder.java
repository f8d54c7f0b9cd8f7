/*
 * ButterKnife binder for the row holder. Its bind creates an AudioDeviceViewHolderBinder from the
 * target, finder and source view and returns it as the Unbinder that later releases those
 * bindings.
 */
package com.solsato.smarthome.audio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AudioDeviceDialog$AudioDeviceAdapter$ViewHolder_ViewBinder implements ViewBinder<AudioDeviceDialog$AudioDeviceAdapter$ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, AudioDeviceDialog$AudioDeviceAdapter$ViewHolder target, Object source) {
        return new AudioDeviceViewHolderBinder<>(target, finder, source);
    }
}
