/*
 * Creates the Butter Knife binding for WIFIFragment; each call returns a new binding object for
 * the caller to unbind.
 */
package com.solsato.smarthome.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds WIFIFragment's views and click handlers through WIFIFragmentBinding.
 */
public final class WIFIFragment_ViewBinder implements ViewBinder<WIFIFragment> {
  @Override public Unbinder bind(Finder finder, WIFIFragment target, Object source) {
    return new WIFIFragmentBinding<>(target, finder, source);
  }
}
