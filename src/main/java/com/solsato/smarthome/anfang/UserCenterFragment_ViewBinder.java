/*
 * ButterKnife's entry point for UserCenterFragment: each bind returns a UserCenterFragmentBinding,
 * which does the view lookups and click wiring and is kept for a later unbind.
 */
package com.solsato.smarthome.anfang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class UserCenterFragment_ViewBinder<T extends UserCenterFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new UserCenterFragmentBinding<>(target, finder, source);
  }
}
