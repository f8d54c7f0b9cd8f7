/*
 * ButterKnife's entry point for RadioFragment: each bind returns a RadioFragmentBinding, which
 * finds the toolbar views and is kept for a later unbind.
 */
package com.solsato.smarthome.anfang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class RadioFragment_ViewBinder<T extends RadioFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new RadioFragmentBinding<>(target, finder, source);
  }
}
