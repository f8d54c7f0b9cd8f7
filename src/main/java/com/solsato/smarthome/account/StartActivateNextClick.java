/*
 * Debounced click listener for the start-activation next button; each accepted click calls
 * StartActivateFragment.eth_choise_next.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartActivateNextClick
  extends DebouncingOnClickListener
{
  final StartActivateFragmentBinding parent;
  final StartActivateFragment fragment;
  
  StartActivateNextClick(StartActivateFragmentBinding parent, StartActivateFragment fragment)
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
