/*
 * Binds the title, name and icon views of one scene board row into its ViewHolder and clears them
 * on unbind.
 */
package com.solsato.smarthome.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class SceneItemUnbinder<T extends SceneBoardFragment$SceneBoardAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public SceneItemUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing from source, so a row layout lacking one of them
    // fails here.
    target.scene_title = finder.findRequiredViewAsType(source, R.id.scene_title, "field 'scene_title'", TextView.class);
    target.scene_name = finder.findRequiredViewAsType(source, R.id.scene_name, "field 'scene_name'", TextView.class);
    target.content_icon = finder.findRequiredViewAsType(source, R.id.content_icon, "field 'content_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scene_title = null;
    target.scene_name = null;
    target.content_icon = null;

    this.target = null;
  }
}
