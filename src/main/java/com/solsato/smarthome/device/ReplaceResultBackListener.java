/*
 * Debounced listener that ReplaceDevCompleteBinder attaches to back_view; each accepted click
 * calls back(), which forwards to the activity's onBackPressed.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplaceResultBackListener extends DebouncingOnClickListener {
  final ReplaceDevCompleteBinder binder;
  final ReplaceDevCompleteFragment fragment;

  ReplaceResultBackListener(ReplaceDevCompleteBinder binder,
      ReplaceDevCompleteFragment target) {
    this.binder = binder;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
