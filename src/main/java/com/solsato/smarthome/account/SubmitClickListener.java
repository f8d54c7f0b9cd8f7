/*
 * Debounced click listener that forwards taps on the activation submit button to
 * ActivateFragment.submit; ActivateFragmentUnbinder binds and unbinds it.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  private final ActivateFragmentUnbinder binder;
  private final ActivateFragment fragment;

  SubmitClickListener(ActivateFragmentUnbinder binder, ActivateFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.submit();
  }
}
