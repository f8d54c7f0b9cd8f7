/*
 * Binds the scene-board dialog with ButterKnife: it sets the dialog's lv_scene list from source
 * and wires iv_sceneboard_close to dismiss through a debounced listener. unbind nulls lv_scene,
 * detaches the listener and clears target; a second call throws IllegalStateException.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.ListView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SceneBoardBinder<T extends SceneBoardSelectDialog>
    implements Unbinder {
  protected T target;

  private View dismissButton;

  public SceneBoardBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Fails at construction if lv_scene is absent or not a ListView.
    target.lv_scene =
        finder.findRequiredViewAsType(source, R.id.lv_scene, "field 'lv_scene'",
            ListView.class);
    dismissButton = finder.findRequiredView(source, R.id.iv_sceneboard_close, "method 'dismiss'");
    dismissButton.setOnClickListener(new SceneBoardDismissClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_scene = null;

    dismissButton.setOnClickListener(null);
    dismissButton = null;

    this.target = null;
  }
}
