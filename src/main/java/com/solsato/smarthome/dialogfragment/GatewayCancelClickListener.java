/*
 * Debounced click handler that ModifyGatewayDialogBinder attaches to the gateway dialog's left
 * button; each tap that passes the debounce calls cancel on the bound fragment.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GatewayCancelClickListener extends DebouncingOnClickListener {
  private final ModifyGatewayDialogBinder binder;

  private final ModifyGatewayDialogFragment fragment;

  GatewayCancelClickListener(ModifyGatewayDialogBinder binder,
      ModifyGatewayDialogFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.cancel();
  }
}
