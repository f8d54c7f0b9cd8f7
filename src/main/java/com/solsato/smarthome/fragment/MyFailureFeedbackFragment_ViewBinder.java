/*
 * ButterKnife binder for MyFailureFeedbackFragment: bind builds a MyFailureFeedbackFragmentBinder
 * from the target, finder and source and returns it as the Unbinder.
 */
package com.solsato.smarthome.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFailureFeedbackFragment_ViewBinder implements ViewBinder<MyFailureFeedbackFragment> {
  @Override public Unbinder bind(Finder finder, MyFailureFeedbackFragment target, Object source) {
    return new MyFailureFeedbackFragmentBinder<>(target, finder, source);
  }
}
