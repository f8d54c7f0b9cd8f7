/*
 * Passes clicks on the bind screen's back row to ActivityBindProperty.back; the debouncing base
 * class filters out rapid repeat clicks.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindBackClickListener extends DebouncingOnClickListener {
  final ActivityBindPropertyBinder binder;
  final ActivityBindProperty activity;

  BindBackClickListener(ActivityBindPropertyBinder binder, ActivityBindProperty activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.back();
  }
}
