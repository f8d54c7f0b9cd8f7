/*
 * Lets ButterKnife bind ModifyGatewayDialogFragment: bind wraps target, finder and source in a
 * ModifyGatewayDialogBinder returned as the Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyGatewayDialogFragment_ViewBinder implements ViewBinder<ModifyGatewayDialogFragment> {
  @Override public Unbinder bind(Finder finder, ModifyGatewayDialogFragment target, Object source) {
    return new ModifyGatewayDialogBinder<>(target, finder, source);
  }
}
