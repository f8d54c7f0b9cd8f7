/*
 * ButterKnife binder for MenuFragment: bind wraps the target, finder and source in a new
 * MenuFragmentBinder and returns it as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MenuFragment_ViewBinder implements ViewBinder<MenuFragment> {
  @Override public Unbinder bind(Finder finder, MenuFragment target, Object source) {
    return new MenuFragmentBinder<>(target, finder, source);
  }
}
