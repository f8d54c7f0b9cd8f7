/*
 * Debounced click listener for the left header button of the Wi-Fi result screen; each accepted
 * click calls WIFIResultFragment.back.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WIFIResultBackClick
  extends DebouncingOnClickListener
{
  final WIFIResultFragmentBinding parent;
  final WIFIResultFragment fragment;
  
  WIFIResultBackClick(WIFIResultFragmentBinding parent, WIFIResultFragment fragment)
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
