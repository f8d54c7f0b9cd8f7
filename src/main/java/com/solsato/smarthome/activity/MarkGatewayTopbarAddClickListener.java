/*
 * Passes debounced taps on the top-bar add button, together with the tapped view, to the
 * activity's onClick, so the activity's own handler decides what the button does.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarkGatewayTopbarAddClickListener extends DebouncingOnClickListener {
  final MarkGatewayActivityBinding binder;

  final MarkGatewayActivity activity;

  MarkGatewayTopbarAddClickListener(MarkGatewayActivityBinding binder, MarkGatewayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
