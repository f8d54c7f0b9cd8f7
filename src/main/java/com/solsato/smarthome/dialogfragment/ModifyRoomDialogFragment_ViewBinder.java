/*
 * Lets ButterKnife bind ModifyRoomDialogFragment: bind wraps target, finder and source in a
 * ModifyRoomDialogBinder returned as the Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyRoomDialogFragment_ViewBinder implements ViewBinder<ModifyRoomDialogFragment> {
  @Override public Unbinder bind(Finder finder, ModifyRoomDialogFragment target, Object source) {
    return new ModifyRoomDialogBinder<>(target, finder, source);
  }
}
