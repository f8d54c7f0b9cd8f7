/*
 * Debounced click listener that forwards taps on the activation screen's back view to
 * ActivateFragment.back; ActivateFragmentUnbinder attaches it and removes it on unbind.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  private final ActivateFragmentUnbinder binder;
  private final ActivateFragment fragment;

  BackClickListener(ActivateFragmentUnbinder binder, ActivateFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
