/*
 * Debounced click handler that passes each tap on its view to the held fragment's cancelAdd(),
 * with the ButterKnife base class dropping rapid repeat taps.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelAddClickListener
  extends DebouncingOnClickListener
{
  final AddDevMatchFragmentBinder binder;
  final AddDevMatchFragment fragment;

  CancelAddClickListener(AddDevMatchFragmentBinder binder, AddDevMatchFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.cancelAdd();
  }
}
