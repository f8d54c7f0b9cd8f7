/*
 * ButterKnife binding hook for SubAccountFragment: bind returns a new SubAccountFragmentBinding
 * made from the target, the Finder and the source.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubAccountFragment_ViewBinder implements ViewBinder<SubAccountFragment> {
  @Override
  public Unbinder bind(Finder finder, final SubAccountFragment target, Object source) {
    return new SubAccountFragmentBinding<>(target, finder, source);
  }
}
