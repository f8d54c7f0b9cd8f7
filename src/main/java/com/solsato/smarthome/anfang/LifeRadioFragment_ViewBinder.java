/*
 * Implements Butter Knife's ViewBinder for LifeRadioFragment by returning a new
 * LifeRadioFragmentBinding built from the target, finder and source.
 */
package com.solsato.smarthome.anfang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LifeRadioFragment_ViewBinder implements ViewBinder<LifeRadioFragment> {
  @Override
  public Unbinder bind(Finder finder, LifeRadioFragment target, Object source) {
    return new LifeRadioFragmentBinding<>(target, finder, source);
  }
}
