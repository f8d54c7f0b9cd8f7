/*
 * Hands ButterKnife's view binding of AddDevCustomNameFragment to a new
 * AddDevCustomNameFragment_ViewBinding built from the target, finder and source.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddDevCustomNameFragment_ViewBinder implements ViewBinder<AddDevCustomNameFragment> {
  @Override
  public Unbinder bind(Finder finder, AddDevCustomNameFragment target, Object source) {
    return new AddDevCustomNameFragment_ViewBinding<>(target, finder, source);
  }
}
