/*
 * Lets ButterKnife bind MsgDialogFragment: bind wraps target, finder and source in a
 * MsgDialogBinder returned as the Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MsgDialogFragment_ViewBinder implements ViewBinder<MsgDialogFragment> {
  @Override public Unbinder bind(Finder finder, MsgDialogFragment target, Object source) {
    return new MsgDialogBinder<>(target, finder, source);
  }
}
