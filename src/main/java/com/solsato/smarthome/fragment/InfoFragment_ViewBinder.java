/*
 * ButterKnife binder for InfoFragment: bind wraps the target, finder and source in a new
 * InfoFragmentBinder and returns it as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InfoFragment_ViewBinder implements ViewBinder<InfoFragment> {
  @Override public Unbinder bind(Finder finder, InfoFragment target, Object source) {
    return new InfoFragmentBinder<>(target, finder, source);
  }
}
