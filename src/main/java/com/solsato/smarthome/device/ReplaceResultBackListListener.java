/*
 * Debounced listener that ReplaceDevCompleteBinder attaches to btn_back_list; each accepted click
 * calls backDeviceList(), which restarts MainActivity with CLEAR_TOP.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplaceResultBackListListener extends DebouncingOnClickListener {
  final ReplaceDevCompleteBinder binder;
  final ReplaceDevCompleteFragment fragment;

  ReplaceResultBackListListener(ReplaceDevCompleteBinder binder,
      ReplaceDevCompleteFragment target) {
    this.binder = binder;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.backDeviceList();
  }
}
