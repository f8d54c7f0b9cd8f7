package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Passes binding to DelRoomDialogFragmentBinder, whose Unbinder releases the click bindings.
 */
public final class DelRoomDialogFragment_ViewBinder implements ViewBinder<DelRoomDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, DelRoomDialogFragment target, Object source) {
    return new DelRoomDialogFragmentBinder<>(target, finder, source);
  }
}
