/*
 * Binds an ActivateFragment's views and click handlers by returning an ActivateFragmentUnbinder
 * for the given target and source.
 */
package com.solsato.smarthome.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivateFragment_ViewBinder implements ViewBinder<ActivateFragment> {
  @Override public Unbinder bind(Finder finder, ActivateFragment target, Object source) {
    return new ActivateFragmentUnbinder<>(target, finder, source);
  }
}
