/*
 * ButterKnife binder for MainFragment: bind wraps the target, finder and source in a new
 * MainFragmentBinder and returns it as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainFragment_ViewBinder implements ViewBinder<MainFragment> {
  @Override public Unbinder bind(Finder finder, MainFragment target, Object source) {
    return new MainFragmentBinder<>(target, finder, source);
  }
}
