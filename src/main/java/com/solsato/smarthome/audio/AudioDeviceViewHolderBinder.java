/*
 * Butter Knife binder for a row holder of the device dialog's adapter. It fills the holder's play
 * status icon, source name and music count views from the row view. No click listeners are bound,
 * so unbind only clears these fields and the target.
 */
package com.solsato.smarthome.audio;

import android.widget.ImageView;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AudioDeviceViewHolderBinder<T extends AudioDeviceDialog$AudioDeviceAdapter$ViewHolder> implements Unbinder {
    protected T target;

    public AudioDeviceViewHolderBinder(final T target, Finder finder, Object source) {
        this.target = target;

        target.play_status = finder.findRequiredViewAsType(source, R.id.play_status, "field 'play_status'", ImageView.class);
        target.audio_source_name = finder.findRequiredViewAsType(source, R.id.audio_source_name, "field 'audio_source_name'", TextView.class);
        target.audio_source_countMus = finder.findRequiredViewAsType(source, R.id.audio_source_countMus, "field 'audio_source_countMus'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.play_status = null;
        target.audio_source_name = null;
        target.audio_source_countMus = null;

        this.target = null;
    }
}
