/*
 * Gives ButterKnife a factory that, for a FailureFeedbackFragment and its view source, returns a
 * FailureFeedbackFragmentBinder as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FailureFeedbackFragment_ViewBinder implements ViewBinder<FailureFeedbackFragment> {
  @Override public Unbinder bind(Finder finder, FailureFeedbackFragment target, Object source) {
    return new FailureFeedbackFragmentBinder<>(target, finder, source);
  }
}
