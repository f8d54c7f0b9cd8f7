/*
 * Debounced click handler that FailureFeedbackFragmentBinder puts on the top-bar add view; each
 * accepted click calls FailureFeedbackFragment.showMyFailueInfo().
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowFailureInfoClickListener extends DebouncingOnClickListener {
  final FailureFeedbackFragmentBinder binder;
  final FailureFeedbackFragment fragment;

  ShowFailureInfoClickListener(FailureFeedbackFragmentBinder binder, FailureFeedbackFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showMyFailueInfo();
  }
}
