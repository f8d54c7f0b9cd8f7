/*
 * Hands ButterKnife's view binding of AddDevMatchFragment to a new AddDevMatchFragmentBinder built
 * from the target, finder and source.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddDevMatchFragment_ViewBinder implements ViewBinder<AddDevMatchFragment> {
  @Override
  public Unbinder bind(Finder finder, AddDevMatchFragment target, Object source) {
    return new AddDevMatchFragmentBinder<>(target, finder, source);
  }
}
