/*
 * Click listener for the Ethernet choice button: once the debouncing base class accepts a click,
 * it calls the ActivateChoice's ethChoise method.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivateChoiceEthClick
  extends DebouncingOnClickListener
{
  final ActivateChoiceBinding parent;
  final ActivateChoice choice;
  
  ActivateChoiceEthClick(ActivateChoiceBinding parent, ActivateChoice choice)
  {
    this.parent = parent;
    this.choice = choice;
  }
  
  @Override
  public void doClick(View view)
  {
    choice.ethChoise();
  }
}
