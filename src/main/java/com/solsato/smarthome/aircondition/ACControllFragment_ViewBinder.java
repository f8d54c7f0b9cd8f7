/*
 * ButterKnife entry point for ACControllFragment. bind passes the target, finder and source to a
 * new ACControllFragmentBinder and returns it as the Unbinder used to clear the bindings later.
 */
package com.solsato.smarthome.aircondition;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ACControllFragment_ViewBinder implements ViewBinder<ACControllFragment> {
  @Override
  public Unbinder bind(final Finder finder, final ACControllFragment target, Object source) {
    return new ACControllFragmentBinder<ACControllFragment>(target, finder, source);
  }
}
