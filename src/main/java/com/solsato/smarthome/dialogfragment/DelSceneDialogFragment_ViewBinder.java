package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Passes binding to DelSceneDialogFragmentBinder, whose Unbinder releases the click
 * bindings.
 */
public final class DelSceneDialogFragment_ViewBinder implements ViewBinder<DelSceneDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, DelSceneDialogFragment target, Object source) {
    return new DelSceneDialogFragmentBinder<>(target, finder, source);
  }
}
