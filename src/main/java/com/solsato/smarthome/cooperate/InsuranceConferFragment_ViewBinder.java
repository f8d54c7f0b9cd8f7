/*
 * Entry point for binding InsuranceConferFragment. bind creates an
 * InsuranceConferFragmentUnbinder, whose constructor does all the view lookups at once, and
 * returns it so the caller can release the bindings later.
 */
package com.solsato.smarthome.cooperate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsuranceConferFragment_ViewBinder implements ViewBinder<InsuranceConferFragment> {
  @Override
  public Unbinder bind(Finder finder, InsuranceConferFragment target, Object source) {
    return new InsuranceConferFragmentUnbinder(target, finder, source);
  }
}
