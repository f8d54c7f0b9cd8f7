/*
 * Wires the delete-room dialog's two buttons to the fragment. The constructor finds the cancel and
 * confirm views in source and gives them debounced listeners that call dismiss() and delRoom().
 * unbind() is then called once to detach both listeners and drop the views and the target.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class DelRoomDialogFragmentBinder<T extends DelRoomDialogFragment> implements Unbinder {
  protected T target;

  private View dismissView;

  private View deleteView;

  public DelRoomDialogFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_del_room_cancel, "method 'dismiss'");
    dismissView = view;
    view.setOnClickListener(new DelRoomDismissClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_del_room_confirm, "method 'delRoom'");
    deleteView = view;
    view.setOnClickListener(new DelRoomClickListener(this, target));
  }

  @Override
  public void unbind() {
    // After the first unbind the target is null, so a second call throws here instead of touching
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dismissView.setOnClickListener(null);
    dismissView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    target = null;
  }
}
