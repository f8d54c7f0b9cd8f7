/*
 * Wires the delete-scene dialog's cancel and confirm buttons to dismiss() and delScene() through
 * debounced listeners. It looks the views up by the same cancel and confirm ids that the
 * delete-room binder uses, so the scene dialog's layout must define them. unbind() detaches both
 * listeners, clears the views and drops the target.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class DelSceneDialogFragmentBinder<T extends DelSceneDialogFragment> implements Unbinder {
  protected T target;

  private View dismissView;

  private View deleteView;

  public DelSceneDialogFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_del_room_cancel, "method 'dismiss'");
    dismissView = view;
    view.setOnClickListener(new DelSceneDismissClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_del_room_confirm, "method 'delScene'");
    deleteView = view;
    view.setOnClickListener(new DelSceneClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A repeated unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dismissView.setOnClickListener(null);
    dismissView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    target = null;
  }
}
