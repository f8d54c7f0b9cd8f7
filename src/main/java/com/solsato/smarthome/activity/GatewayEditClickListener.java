/*
 * Handles the edit button on a gateway row the same way as the delete listener, closing all swiped
 * rows first. It posts ModifyDelGatewayEvent with type 0, which lets subscribers tell it apart
 * from the delete case's type 1.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import com.solsato.domain.Gateway;
import com.solsato.event.ModifyDelGatewayEvent;

import de.greenrobot.event.EventBus;

class GatewayEditClickListener implements View.OnClickListener {
  final GatewayListAdapter adapter;

  final Gateway gateway;

  GatewayEditClickListener(GatewayListAdapter adapter,Gateway gateway) {
    this.adapter = adapter;
    this.gateway = gateway;
  }

  @Override
  public void onClick(View view) {
    adapter.closeAllItems();
    EventBus.getDefault().post(new ModifyDelGatewayEvent(0,gateway));
  }
}
