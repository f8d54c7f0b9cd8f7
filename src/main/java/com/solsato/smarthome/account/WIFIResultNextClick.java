/*
 * Debounced click listener for the Wi-Fi result screen's next button; each accepted click calls
 * WIFIResultFragment.eth_choise_next.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WIFIResultNextClick
  extends DebouncingOnClickListener
{
  final WIFIResultFragmentBinding parent;
  final WIFIResultFragment fragment;
  
  WIFIResultNextClick(WIFIResultFragmentBinding parent, WIFIResultFragment fragment)
  {
    this.parent = parent;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    fragment.eth_choise_next();
  }
}
