/*
 * Binds a ScanGatewayCodeFragment's views by returning a ScanGatewayCodeUnbinder for the given
 * target and source.
 */
package com.solsato.smarthome.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanGatewayCodeFragment_ViewBinder implements ViewBinder<ScanGatewayCodeFragment> {
  @Override public Unbinder bind(Finder finder, ScanGatewayCodeFragment target, Object source) {
    return new ScanGatewayCodeUnbinder<>(target, finder, source);
  }
}
