/*
 * A Listener whose onStart asks GatewayConfigService to delete one gateway by its id, using the
 * activity's requestData. The reply is routed to DeleteGatewayResultCallback. onStop does nothing.
 */
package com.solsato.smarthome.activity;

import com.solsato.domain.Gateway;
import com.solsato.service.GatewayConfigService;
import com.solsato.smarthome.util.Listener;

// delete gateway
class DeleteGatewayAction implements Listener {
  final ManageGatewayActivity activity;

  final Gateway gateway;

  DeleteGatewayAction(ManageGatewayActivity activity, Gateway gateway) {
    this.activity = activity;
    this.gateway = gateway;
  }

  @Override
  public void onStart() {
    GatewayConfigService.deleteGateway(activity.requestData,gateway.getId(),new DeleteGatewayResultCallback(this));
  }

  @Override
  public void onStop() {

  }
}
