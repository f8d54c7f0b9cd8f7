/*
 * Debounced click handler that FailureFeedbackFragmentBinder puts on the top-bar back ripple; each
 * accepted click calls FailureFeedbackFragment.back().
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FailureBackClickListener extends DebouncingOnClickListener {
  final FailureFeedbackFragmentBinder binder;
  final FailureFeedbackFragment fragment;

  FailureBackClickListener(FailureFeedbackFragmentBinder binder, FailureFeedbackFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
