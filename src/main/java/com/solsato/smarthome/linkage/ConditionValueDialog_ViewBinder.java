/*
 * Butter Knife view binder for ConditionValueDialog: bind returns a ConditionValueDialogUnbinder
 * built from the target, finder and source.
 */
package com.solsato.smarthome.linkage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConditionValueDialog_ViewBinder implements ViewBinder<ConditionValueDialog> {
  @Override
  public Unbinder bind(Finder finder, ConditionValueDialog target, Object source) {
    return new ConditionValueDialogUnbinder<>(target, finder, source);
  }
}
