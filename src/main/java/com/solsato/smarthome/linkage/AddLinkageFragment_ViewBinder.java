/*
 * Butter Knife view binder for AddLinkageFragment: bind passes the target, finder and source to
 * AddLinkageBinding and returns it as the Unbinder.
 */
package com.solsato.smarthome.linkage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddLinkageFragment_ViewBinder implements ViewBinder<AddLinkageFragment> {
  @Override
  public Unbinder bind(Finder finder, AddLinkageFragment target, Object source) {
    return new AddLinkageBinding<>(target, finder, source);
  }
}
