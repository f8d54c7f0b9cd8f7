/*
 * ButterKnife binding hook for the sub-account row holder: bind returns a new
 * SubAccountViewHolderBinding built from the holder, the Finder and the source.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubAccountFragment$ViewHolder_ViewBinder implements ViewBinder<SubAccountFragment$ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final SubAccountFragment$ViewHolder target, Object source) {
    return new SubAccountViewHolderBinding<>(target, finder, source);
  }
}
