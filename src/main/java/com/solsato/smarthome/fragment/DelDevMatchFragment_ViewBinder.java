/*
 * Gives ButterKnife a binder for DelDevMatchFragment: bind wraps target, finder and source in a
 * DelDevMatchFragmentBinder, returned as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DelDevMatchFragment_ViewBinder implements ViewBinder<DelDevMatchFragment> {
  @Override
  public Unbinder bind(Finder finder, DelDevMatchFragment target, Object source) {
    return new DelDevMatchFragmentBinder<>(target, finder, source);
  }
}
