/*
 * Gives ButterKnife a binder for AddLocationActivity by constructing an AddLocationBinding from
 * the target, finder and source.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddLocationActivity_ViewBinder implements ViewBinder<AddLocationActivity> {
  @Override
  public Unbinder bind(Finder finder, AddLocationActivity target, Object source) {
    return new AddLocationBinding<>(target, finder, source);
  }
}
