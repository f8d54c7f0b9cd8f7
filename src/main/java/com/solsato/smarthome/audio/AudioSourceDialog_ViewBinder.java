package com.solsato.smarthome.audio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point; every bind call returns a new binding for the target.
 */
public final class AudioSourceDialog_ViewBinder implements ViewBinder<AudioSourceDialog> {
    @Override
    public Unbinder bind(Finder finder, AudioSourceDialog target, Object source) {
        return new AudioSourceDialogBinding<>(target, finder, source);
    }
}
