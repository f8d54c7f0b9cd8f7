/*
 * Creates the Butter Knife binding for WebFragment; each call returns a new binding object for the
 * caller to unbind.
 */
package com.solsato.smarthome.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds WebFragment's views and click handlers through WebFragmentBinding.
 */
public final class WebFragment_ViewBinder implements ViewBinder<WebFragment> {
  @Override public Unbinder bind(Finder finder, WebFragment target, Object source) {
    return new WebFragmentBinding<>(target, finder, source);
  }
}
