/*
 * ButterKnife binder that gives MainActivity's view binding to a MainActivityUnbinder built from
 * the finder and source.
 */
package com.solsato.smarthome.anfang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivityUnbinder<>(target, finder, source);
  }
}
