/*
 * Implements Butter Knife's ViewBinder for HouseDefenceFragment by returning a new
 * HouseDefenceFragmentBinding built from the target, finder and source.
 */
package com.solsato.smarthome.anfang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseDefenceFragment_ViewBinder implements ViewBinder<HouseDefenceFragment> {
  @Override
  public Unbinder bind(Finder finder, HouseDefenceFragment target, Object source) {
    return new HouseDefenceFragmentBinding<>(target, finder, source);
  }
}
