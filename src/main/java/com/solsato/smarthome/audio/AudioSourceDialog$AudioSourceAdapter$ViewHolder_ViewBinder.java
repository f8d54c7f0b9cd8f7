/*
 * Butter Knife entry point for the source-row holder; bind wraps target and source in an
 * AudioSourceViewHolderBinding and returns it as the Unbinder for those bindings.
 */
package com.solsato.smarthome.audio;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AudioSourceDialog$AudioSourceAdapter$ViewHolder_ViewBinder
        implements ViewBinder<AudioSourceDialog$AudioSourceAdapter$ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, AudioSourceDialog$AudioSourceAdapter$ViewHolder target, Object source) {
        return new AudioSourceViewHolderBinding<>(target, finder, source);
    }
}
