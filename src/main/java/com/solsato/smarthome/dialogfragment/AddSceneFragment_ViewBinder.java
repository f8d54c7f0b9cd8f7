/*
 * ButterKnife entry point that binds an AddSceneFragment by creating an AddSceneFragmentBinding
 * and returning it as the Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddSceneFragment_ViewBinder implements ViewBinder<AddSceneFragment> {
  @Override
  public Unbinder bind(Finder finder, final AddSceneFragment target, Object source) {
    return new AddSceneFragmentBinding<>(target, finder, source);
  }
}
