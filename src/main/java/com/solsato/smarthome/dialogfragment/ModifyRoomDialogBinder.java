/*
 * Wires the room dialog's left button to dismiss and its right button to modifyRoom via debounced
 * listeners with ButterKnife; unbind removes both listeners, nulls the views and target, and
 * throws if called a second time.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ModifyRoomDialogBinder<T extends ModifyRoomDialogFragment>
    implements Unbinder {
  protected T target;

  private View dismissButton;

  private View modifyButton;

  public ModifyRoomDialogBinder(final T target, Finder finder, Object source) {
    this.target = target;

    dismissButton =
        finder.findRequiredView(source, R.id.btn_room_left, "method 'dismiss'");
    dismissButton.setOnClickListener(new RoomDismissClickListener(this, target));
    // Both lookups throw if source lacks btn_room_left or btn_room_right, so a layout mismatch
    // fails at construction rather than on click.
    modifyButton =
        finder.findRequiredView(source, R.id.btn_room_right, "method 'modifyRoom'");
    modifyButton.setOnClickListener(new RoomModifyClickListener(this, target));
  }

  @Override public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    dismissButton.setOnClickListener(null);
    dismissButton = null;
    modifyButton.setOnClickListener(null);
    modifyButton = null;

    this.target = null;
  }
}
