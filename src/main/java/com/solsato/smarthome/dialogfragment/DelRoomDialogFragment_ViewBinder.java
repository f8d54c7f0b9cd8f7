package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Passes binding to DelRoomDialogFragment_ViewBinding, whose Unbinder releases the click bindings.
 */
public final class DelRoomDialogFragment_ViewBinder implements ViewBinder<DelRoomDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, DelRoomDialogFragment target, Object source) {
    return new DelRoomDialogFragment_ViewBinding<>(target, finder, source);
  }
}
