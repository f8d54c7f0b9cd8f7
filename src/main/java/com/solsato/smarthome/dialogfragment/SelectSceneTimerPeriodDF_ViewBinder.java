/*
 * ButterKnife ViewBinder for the timer period dialog. It returns a new
 * SelectSceneTimerPeriodBinding, built from the target, the finder and the source, as the
 * Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectSceneTimerPeriodDF_ViewBinder
  implements ViewBinder<SelectSceneTimerPeriodDF>
{
  public Unbinder bind(Finder finder, SelectSceneTimerPeriodDF target, Object source)
  {
    return new SelectSceneTimerPeriodBinding<>(target, finder, source);
  }
}
