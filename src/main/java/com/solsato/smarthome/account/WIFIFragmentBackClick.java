/*
 * Debounced click listener for the left header button of the Wi-Fi screen; each accepted click
 * calls WIFIFragment.back.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WIFIFragmentBackClick
  extends DebouncingOnClickListener
{
  final WIFIFragmentBinding parent;
  final WIFIFragment fragment;
  
  WIFIFragmentBackClick(WIFIFragmentBinding parent, WIFIFragment fragment)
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
