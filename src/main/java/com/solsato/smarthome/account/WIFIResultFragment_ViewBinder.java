/*
 * Connects ButterKnife's bind step for a WIFIResultFragment to a new WIFIResultFragmentBinding,
 * which it returns as the Unbinder.
 */
package com.solsato.smarthome.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds WIFIResultFragment's views and click handlers through WIFIResultFragmentBinding.
 */
public final class WIFIResultFragment_ViewBinder implements ViewBinder<WIFIResultFragment> {
  @Override public Unbinder bind(Finder finder, WIFIResultFragment target, Object source) {
    // Each call builds a new binding, so every bind gets its own Unbinder.
    return new WIFIResultFragmentBinding<>(target, finder, source);
  }
}
