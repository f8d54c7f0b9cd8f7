/*
 * Handles a debounced click on the Friday row bound by SelectSceneTimerPeriodBinding and passes
 * that row to SelectSceneTimerPeriodDF.selectPeriod. The same method serves all seven day rows.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

class PeriodFridayClickListener extends DebouncingOnClickListener {
  final SelectSceneTimerPeriodBinding binding;
  final SelectSceneTimerPeriodDF fragment;
  final Finder finder;

  PeriodFridayClickListener(SelectSceneTimerPeriodBinding binding, SelectSceneTimerPeriodDF fragment, Finder finder) {
    this.binding = binding;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void doClick(
      View view
  ) {
    // castParam casts the clicked view to RelativeLayout and fails with a message naming doClick
    // and selectPeriod if the view is another type.
    fragment.selectPeriod(finder.<RelativeLayout>castParam(view, "doClick", 0, "selectPeriod", 0));
  }
}
