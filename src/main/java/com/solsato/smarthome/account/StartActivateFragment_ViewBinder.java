/*
 * Creates the Butter Knife binding for StartActivateFragment; each call returns a new binding
 * object for the caller to unbind.
 */
package com.solsato.smarthome.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds StartActivateFragment's views and click handlers through StartActivateFragmentBinding.
 */
public final class StartActivateFragment_ViewBinder implements ViewBinder<StartActivateFragment> {
  @Override public Unbinder bind(Finder finder, StartActivateFragment target, Object source) {
    return new StartActivateFragmentBinding<>(target, finder, source);
  }
}
