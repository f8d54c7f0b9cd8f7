/*
 * ButterKnife entry point that binds an AddRoomDialogFragment by creating an
 * AddRoomDialogFragmentBinder and returning it as the Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddRoomDialogFragment_ViewBinder implements ViewBinder<AddRoomDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, final AddRoomDialogFragment target, Object source) {
    return new AddRoomDialogFragmentBinder<>(target, finder, source);
  }
}
