/*
 * Sends clicks on the gateway screen's back area to the activity's back method. The ButterKnife
 * debouncing base class drops rapid repeat clicks first.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageGatewayBackClickListener extends DebouncingOnClickListener {
  final ManageGatewayActivityBinding binder;

  final ManageGatewayActivity activity;

  ManageGatewayBackClickListener(ManageGatewayActivityBinding binder, ManageGatewayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
