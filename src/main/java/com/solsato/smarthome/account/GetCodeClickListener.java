/*
 * Debounced click listener that calls ActivateFragment.getCode from the get-code button, the same
 * button ActivateCountDownTimer relabels during the countdown.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetCodeClickListener extends DebouncingOnClickListener {
  private final ActivateFragmentUnbinder binder;
  private final ActivateFragment fragment;

  GetCodeClickListener(ActivateFragmentUnbinder binder, ActivateFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.getCode();
  }
}
