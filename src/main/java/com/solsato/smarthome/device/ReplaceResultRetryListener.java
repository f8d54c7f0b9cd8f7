/*
 * Debounced listener that ReplaceDevCompleteBinder attaches to btn_retry; each accepted click
 * calls retryAdd(), which pops the back stack so the replace can run again.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplaceResultRetryListener extends DebouncingOnClickListener {
  final ReplaceDevCompleteBinder binder;
  final ReplaceDevCompleteFragment fragment;

  ReplaceResultRetryListener(ReplaceDevCompleteBinder binder,
      ReplaceDevCompleteFragment target) {
    this.binder = binder;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.retryAdd();
  }
}
