/*
 * Binds the scene_name TextView of a SceneBoardSelectDialog$SceneAdapter$ViewHolder from source
 * with ButterKnife; unbind nulls scene_name and target, and a second call throws
 * IllegalStateException.
 */
package com.solsato.smarthome.dialogfragment;

import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SceneViewHolderBinder<T extends SceneBoardSelectDialog$SceneAdapter$ViewHolder>
    implements Unbinder {
  protected T target;

  public SceneViewHolderBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.scene_name =
        finder.findRequiredViewAsType(source, R.id.scene_name, "field 'scene_name'",
            TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scene_name = null;

    this.target = null;
  }
}
