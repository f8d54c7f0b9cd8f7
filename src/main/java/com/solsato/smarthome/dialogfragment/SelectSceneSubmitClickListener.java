/*
 * Routes a debounced click on the period picker's finish button, wired by
 * SelectSceneTimerPeriodBinding, to SelectSceneTimerPeriodDF.submit.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectSceneSubmitClickListener extends DebouncingOnClickListener {
  final SelectSceneTimerPeriodBinding binding;
  final SelectSceneTimerPeriodDF fragment;

  SelectSceneSubmitClickListener(SelectSceneTimerPeriodBinding binding, SelectSceneTimerPeriodDF fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
      View view
  ) {
    fragment.submit();
  }
}
