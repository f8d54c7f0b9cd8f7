/*
 * Gives ButterKnife a binder for CheckOldPhoneFragment: bind wraps target, finder and source in a
 * CheckOldPhoneFragmentBinding, returned as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckOldPhoneFragment_ViewBinder implements ViewBinder<CheckOldPhoneFragment> {
  @Override
  public Unbinder bind(Finder finder, CheckOldPhoneFragment target, Object source) {
    return new CheckOldPhoneFragmentBinding<>(target, finder, source);
  }
}
