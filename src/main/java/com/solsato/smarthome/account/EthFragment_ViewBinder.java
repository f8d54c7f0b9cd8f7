/*
 * Binds an EthFragment's views and click handlers by returning an EthFragmentUnbinder for the
 * given target and source.
 */
package com.solsato.smarthome.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EthFragment_ViewBinder implements ViewBinder<EthFragment> {
  @Override public Unbinder bind(Finder finder, EthFragment target, Object source) {
    return new EthFragmentUnbinder<>(target, finder, source);
  }
}
