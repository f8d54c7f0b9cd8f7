/*
 * Gives ButterKnife a binder for AddDevActivity by constructing an AddDevBinding from the target,
 * finder and source.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddDevActivity_ViewBinder implements ViewBinder<AddDevActivity> {
  @Override
  public Unbinder bind(Finder finder, AddDevActivity target, Object source) {
    return new AddDevBinding<>(target, finder, source);
  }
}
