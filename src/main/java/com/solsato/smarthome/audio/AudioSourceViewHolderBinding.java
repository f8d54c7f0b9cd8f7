/*
 * Fills a source-list row holder's status icon, name and count fields from the row view, and
 * clears them again in unbind. No listeners are attached, so unbind only nulls the three fields
 * and the target, and a second call throws.
 */
package com.solsato.smarthome.audio;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class AudioSourceViewHolderBinding<T extends AudioSourceDialog$AudioSourceAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public AudioSourceViewHolderBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the row layout lacks the id or holds a view of a different type.
    target.play_status = finder.findRequiredViewAsType(source, R.id.play_status, "field 'play_status'", ImageView.class);
    target.audio_source_name = finder.findRequiredViewAsType(source, R.id.audio_source_name, "field 'audio_source_name'", TextView.class);
    target.audio_source_countMus = finder.findRequiredViewAsType(source, R.id.audio_source_countMus, "field 'audio_source_countMus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.play_status = null;
    target.audio_source_name = null;
    target.audio_source_countMus = null;

    this.target = null;
  }
}
