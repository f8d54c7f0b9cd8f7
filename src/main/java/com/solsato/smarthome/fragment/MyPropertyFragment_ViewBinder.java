/*
 * ButterKnife binder for MyPropertyFragment: bind creates a MyPropertyFragment_ViewBinding over
 * the target, finder and source and returns it as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPropertyFragment_ViewBinder implements ViewBinder<MyPropertyFragment> {
  @Override public Unbinder bind(Finder finder, MyPropertyFragment target, Object source) {
    return new MyPropertyFragment_ViewBinding<>(target, finder, source);
  }
}
