/*
 * Debounced click listener that MainFragmentBinder puts on the PM2.5 arc chart; each accepted
 * click calls MainFragment.showEnvironmentInfo().
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowEnvironmentInfoClickListener extends DebouncingOnClickListener {
  final MainFragmentBinder binder;
  final MainFragment fragment;

  ShowEnvironmentInfoClickListener(MainFragmentBinder binder, MainFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showEnvironmentInfo();
  }
}
