/*
 * Routes a debounced click on the period picker's cancel button, wired by
 * SelectSceneTimerPeriodBinding, to SelectSceneTimerPeriodDF.back.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectSceneBackClickListener extends DebouncingOnClickListener {
  final SelectSceneTimerPeriodBinding binding;
  final SelectSceneTimerPeriodDF fragment;

  SelectSceneBackClickListener(SelectSceneTimerPeriodBinding binding, SelectSceneTimerPeriodDF fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
      View view
  ) {
    fragment.back();
  }
}
