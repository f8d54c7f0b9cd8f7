package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Passes binding to DialogFragmentSceneTimerBinder, whose Unbinder releases the bound views.
 */
public final class DialogFragmentSceneTimer_ViewBinder implements ViewBinder<DialogFragmentSceneTimer> {
  @Override
  public Unbinder bind(Finder finder, DialogFragmentSceneTimer target, Object source) {
    return new DialogFragmentSceneTimerBinder<>(target, finder, source);
  }
}
