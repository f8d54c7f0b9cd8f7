/*
 * Debounced click listener built with MyFailureFeedbackFragmentBinder. Its doClick calls back on
 * MyFailureFeedbackFragment whatever view it is attached to.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Back-text clicks call back() on the failure feedback fragment. Rapid repeat clicks are
 * debounced.
 */
class MyFailureBackClickListener extends DebouncingOnClickListener {
  final MyFailureFeedbackFragmentBinder binder;
  final MyFailureFeedbackFragment fragment;

  MyFailureBackClickListener(MyFailureFeedbackFragmentBinder binder, MyFailureFeedbackFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
