/*
 * ButterKnife binding hook for SelectDevFragment: bind returns a new SelectDevFragmentUnbinder
 * made from the target, the Finder and the source.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectDevFragment_ViewBinder implements ViewBinder<SelectDevFragment> {
  @Override
  public Unbinder bind(Finder finder, final SelectDevFragment target, Object source) {
    return new SelectDevFragmentUnbinder<>(target, finder, source);
  }
}
