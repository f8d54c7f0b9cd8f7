/*
 * Butter Knife style binder for an audio row holder: the constructor fills its four view fields
 * from source, and unbind clears them again so the holder no longer references the views.
 */
package com.solsato.smarthome.audio;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class AudioItemViewHolderUnbinder<T extends AudioViewHolder> implements Unbinder {
    protected T target;

    public AudioItemViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup is required, so a view that is missing from the row layout, or is of another
        // type, fails here instead of leaving a null field.
        target.tvAudioName = finder.findRequiredViewAsType(source, R.id.tv_item_audio_name, "field 'tvAudioName'", TextView.class);
        target.tv_item_audio_artist = finder.findRequiredViewAsType(source, R.id.tv_item_audio_artist, "field 'tv_item_audio_artist'", TextView.class);
        target.category_item = finder.findRequiredViewAsType(source, R.id.category_item, "field 'category_item'", TextView.class);
        target.play_status = finder.findRequiredViewAsType(source, R.id.play_status, "field 'play_status'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binder can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.tvAudioName = null;
            target.tv_item_audio_artist = null;
            target.category_item = null;
            target.play_status = null;
            this.target = null;
        }
    }
}
