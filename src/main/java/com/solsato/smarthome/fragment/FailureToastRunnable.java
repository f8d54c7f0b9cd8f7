/*
 * Runnable that shows message as a toast in the fragment's activity when run. getActivity() is
 * read at that moment, not when the runnable is created.
 */
package com.solsato.smarthome.fragment;

import com.solsato.util.ToastUtils;

class FailureToastRunnable implements Runnable {
  final FailureFeedbackFragment fragment;
  final String message;

  FailureToastRunnable(FailureFeedbackFragment fragment, String message) {
    this.fragment = fragment;
    this.message = message;
  }

  @Override
  public void run() {
    ToastUtils.showToast(fragment.getActivity(), message); }
}
