/*
 * Routes debounced taps on the mark-gateway back label to the activity's back method. This is the
 * same exit used after a failed save or a location error.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarkGatewayBackClickListener extends DebouncingOnClickListener {
  final MarkGatewayActivityBinding binder;

  final MarkGatewayActivity activity;

  MarkGatewayBackClickListener(MarkGatewayActivityBinding binder, MarkGatewayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
