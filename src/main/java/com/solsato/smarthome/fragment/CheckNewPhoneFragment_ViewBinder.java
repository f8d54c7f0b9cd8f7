/*
 * Gives ButterKnife a binder for CheckNewPhoneFragment: bind wraps target, finder and source in a
 * CheckNewPhoneFragmentBinding, returned as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckNewPhoneFragment_ViewBinder implements ViewBinder<CheckNewPhoneFragment> {
  @Override
  public Unbinder bind(Finder finder, CheckNewPhoneFragment target, Object source) {
    return new CheckNewPhoneFragmentBinding<>(target, finder, source);
  }
}
