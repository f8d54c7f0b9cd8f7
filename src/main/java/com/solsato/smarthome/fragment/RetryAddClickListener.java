/*
 * Debounced click handler holding an AddDevCompleteBinding and its AddDevCompleteFragment; each
 * accepted click calls retryAdd() on the fragment.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryAddClickListener extends DebouncingOnClickListener {
  final AddDevCompleteBinding binder;
  final AddDevCompleteFragment fragment;

  RetryAddClickListener(AddDevCompleteBinding binder, AddDevCompleteFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.retryAdd();
  }
}
