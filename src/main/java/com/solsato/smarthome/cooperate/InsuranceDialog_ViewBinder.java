/*
 * Binding entry point for InsuranceDialog. bind passes the target, finder and source to
 * InsuranceDialogBinding and returns it as the Unbinder that later releases the views.
 */
package com.solsato.smarthome.cooperate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsuranceDialog_ViewBinder implements ViewBinder<InsuranceDialog> {
  @Override
  public Unbinder bind(Finder finder, InsuranceDialog target, Object source) {
    return new InsuranceDialogBinding(target, finder, source);
  }
}
