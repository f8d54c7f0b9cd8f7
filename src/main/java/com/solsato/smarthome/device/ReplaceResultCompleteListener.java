/*
 * Debounced listener that ReplaceDevCompleteBinder attaches to btn_complete; each accepted click
 * calls completeAdd(), which finishes the hosting activity.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplaceResultCompleteListener extends DebouncingOnClickListener {
  final ReplaceDevCompleteBinder binder;
  final ReplaceDevCompleteFragment fragment;

  ReplaceResultCompleteListener(ReplaceDevCompleteBinder binder,
      ReplaceDevCompleteFragment target) {
    this.binder = binder;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.completeAdd();
  }
}
