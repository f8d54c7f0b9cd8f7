/*
 * Gives Butter Knife the binder for AddDevCompleteFragment, which returns a new binding built from
 * the target fragment, the finder and the source view.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddDevCompleteFragment_ViewBinder implements ViewBinder<AddDevCompleteFragment> {
  @Override
  public Unbinder bind(Finder finder, AddDevCompleteFragment target, Object source) {
    return new AddDevCompleteBinding<>(target, finder, source);
  }
}
