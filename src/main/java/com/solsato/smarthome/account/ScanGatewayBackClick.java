/*
 * Debounced click listener for the left header button of the gateway scan screen; each accepted
 * click calls ScanGatewayFragment.back.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanGatewayBackClick
  extends DebouncingOnClickListener
{
  final ScanGatewayFragmentBinding parent;
  final ScanGatewayFragment fragment;
  
  ScanGatewayBackClick(ScanGatewayFragmentBinding parent, ScanGatewayFragment fragment)
  {
    this.parent = parent;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    fragment.back();
  }
}
