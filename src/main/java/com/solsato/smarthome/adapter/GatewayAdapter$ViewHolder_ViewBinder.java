/*
 * ButterKnife binder for GatewayAdapter$ViewHolder. bind builds a GatewayViewHolderUnbinder, whose
 * constructor looks up and assigns the name view, and returns it so the binding can be cleared
 * later.
 */
package com.solsato.smarthome.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GatewayAdapter$ViewHolder_ViewBinder implements ViewBinder<GatewayAdapter$ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final GatewayAdapter$ViewHolder target, Object source) {
    return new GatewayViewHolderUnbinder<GatewayAdapter$ViewHolder>(target, finder, source);
  }
}
