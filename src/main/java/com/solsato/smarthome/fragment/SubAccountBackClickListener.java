/*
 * Debounced click handler that SubAccountFragmentBinding attaches to the back view. An accepted
 * tap calls back() on SubAccountFragment.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubAccountBackClickListener extends DebouncingOnClickListener {
  final SubAccountFragmentBinding binding;
  final SubAccountFragment fragment;

  SubAccountBackClickListener(SubAccountFragmentBinding target, SubAccountFragment fragment) {
    this.binding = target;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.back();
  }
}
