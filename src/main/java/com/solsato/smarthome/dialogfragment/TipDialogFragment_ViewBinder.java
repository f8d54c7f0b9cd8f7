/*
 * ButterKnife ViewBinder for the tip dialog. It returns a new TipDialogFragmentBinding, built from
 * the target, the finder and the source, as the Unbinder.
 */
package com.solsato.smarthome.dialogfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TipDialogFragment_ViewBinder
  implements ViewBinder<TipDialogFragment>
{
  public Unbinder bind(Finder finder, TipDialogFragment target, Object source)
  {
    return new TipDialogFragmentBinding<>(target, finder, source);
  }
}
