/*
 * Gives ButterKnife a binder for DelDevCompleteFragment: bind wraps target, finder and source in a
 * DelDevCompleteBinding, returned as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DelDevCompleteFragment_ViewBinder implements ViewBinder<DelDevCompleteFragment> {
  @Override
  public Unbinder bind(Finder finder, DelDevCompleteFragment target, Object source) {
    return new DelDevCompleteBinding<>(target, finder, source);
  }
}
