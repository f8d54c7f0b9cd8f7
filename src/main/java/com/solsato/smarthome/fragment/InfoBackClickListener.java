/*
 * Debounced click listener that InfoFragmentBinder attaches to the top bar back area; each
 * accepted click calls InfoFragment.back().
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoBackClickListener extends DebouncingOnClickListener {
  final InfoFragmentBinder binder;
  final InfoFragment fragment;

  InfoBackClickListener(InfoFragmentBinder binder, InfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
