/*
 * Creates the Butter Knife binding for ScanGatewayFragment; each call returns a new binding object
 * for the caller to unbind.
 */
package com.solsato.smarthome.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds ScanGatewayFragment's views and click handlers through ScanGatewayFragmentBinding.
 */
public final class ScanGatewayFragment_ViewBinder implements ViewBinder<ScanGatewayFragment> {
  @Override public Unbinder bind(Finder finder, ScanGatewayFragment target, Object source) {
    return new ScanGatewayFragmentBinding<>(target, finder, source);
  }
}
