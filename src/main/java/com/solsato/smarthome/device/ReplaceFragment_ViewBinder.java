/*
 * ButterKnife entry point for ReplaceFragment: bind returns a new ReplaceFragmentBinding, which
 * does the view lookups and serves as the Unbinder.
 */
package com.solsato.smarthome.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReplaceFragment_ViewBinder implements ViewBinder<ReplaceFragment> {
  @Override
  public Unbinder bind(Finder finder, ReplaceFragment target, Object source) {
    return new ReplaceFragmentBinding<>(target, finder, source);
  }
}
