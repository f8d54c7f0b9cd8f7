/*
 * Debounced click listener for the left header button of the web screen; each accepted click calls
 * WebFragment.back.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebFragmentBackClick
  extends DebouncingOnClickListener
{
  final WebFragmentBinding parent;
  final WebFragment fragment;
  
  WebFragmentBackClick(WebFragmentBinding parent, WebFragment fragment)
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
