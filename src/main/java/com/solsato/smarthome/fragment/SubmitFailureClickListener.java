/*
 * Debounced click handler that FailureFeedbackFragmentBinder puts on btn_failure_submit; each
 * accepted click calls FailureFeedbackFragment.submitFailureInfo().
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitFailureClickListener extends DebouncingOnClickListener {
  final FailureFeedbackFragmentBinder binder;
  final FailureFeedbackFragment fragment;

  SubmitFailureClickListener(FailureFeedbackFragmentBinder binder, FailureFeedbackFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.submitFailureInfo();
  }
}
