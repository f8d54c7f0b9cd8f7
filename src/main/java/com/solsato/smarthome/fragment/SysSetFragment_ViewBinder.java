/*
 * ButterKnife binding hook for SysSetFragment: bind returns a new SysSetFragmentBinding made from
 * the target, the Finder and the source.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SysSetFragment_ViewBinder implements ViewBinder<SysSetFragment> {
  @Override
  public Unbinder bind(Finder finder, final SysSetFragment target, Object source) {
    return new SysSetFragmentBinding<>(target, finder, source);
  }
}
