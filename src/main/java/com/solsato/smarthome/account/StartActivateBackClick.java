/*
 * Debounced click listener for the left header button of the start-activation screen; each
 * accepted click calls StartActivateFragment.back.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartActivateBackClick
  extends DebouncingOnClickListener
{
  final StartActivateFragmentBinding parent;
  final StartActivateFragment fragment;
  
  StartActivateBackClick(StartActivateFragmentBinding parent, StartActivateFragment fragment)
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
