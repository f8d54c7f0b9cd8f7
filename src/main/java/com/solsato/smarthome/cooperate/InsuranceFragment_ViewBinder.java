package com.solsato.smarthome.cooperate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns the binding, which the caller must unbind once.
 */
public final class InsuranceFragment_ViewBinder implements ViewBinder<InsuranceFragment> {
  @Override
  public Unbinder bind(Finder finder, InsuranceFragment target, Object source) {
    return new InsuranceFragmentBinding(target, finder, source);
  }
}
