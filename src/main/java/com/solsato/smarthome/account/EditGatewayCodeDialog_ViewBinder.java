/*
 * Binds an EditGatewayCodeDialog's views and click handlers by returning an
 * EditGatewayCodeDialogUnbinder for the given target and source.
 */
package com.solsato.smarthome.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditGatewayCodeDialog_ViewBinder implements ViewBinder<EditGatewayCodeDialog> {
  @Override public Unbinder bind(Finder finder, EditGatewayCodeDialog target, Object source) {
    return new EditGatewayCodeDialogUnbinder<>(target, finder, source);
  }
}
