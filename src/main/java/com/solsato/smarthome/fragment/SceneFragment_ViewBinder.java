/*
 * ButterKnife binding hook for SceneFragment: bind passes the target, the Finder and the source to
 * a new SceneFragmentUnbinder and returns it.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SceneFragment_ViewBinder implements ViewBinder<SceneFragment> {
  @Override
  public Unbinder bind(Finder finder, final SceneFragment target, Object source) {
    return new SceneFragmentUnbinder<>(target, finder, source);
  }
}
