/*
 * Lets ButterKnife bind ModifyPwdDialogFragment: bind wraps target, finder and source in a
 * ModifyPwdDialogBinder returned as the Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPwdDialogFragment_ViewBinder implements ViewBinder<ModifyPwdDialogFragment> {
  @Override public Unbinder bind(Finder finder, ModifyPwdDialogFragment target, Object source) {
    return new ModifyPwdDialogBinder<>(target, finder, source);
  }
}
