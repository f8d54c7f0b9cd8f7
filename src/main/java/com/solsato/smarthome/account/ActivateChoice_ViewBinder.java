/*
 * Binds an ActivateChoice's views and click handlers by returning an ActivateChoiceBinding for the
 * given target and source.
 */
package com.solsato.smarthome.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivateChoice_ViewBinder implements ViewBinder<ActivateChoice> {
  @Override public Unbinder bind(Finder finder, ActivateChoice target, Object source) {
    return new ActivateChoiceBinding<>(target, finder, source);
  }
}
