/*
 * Runnable that sends the Wi-Fi list request only when the fragment's request data has a current
 * property entity. It builds a BaseSocketService with the "ReqGetGatewayWifi" action and vFlag "1"
 * and sends it under the RequestConfigInfoUpdate service id. The reply handler is given this task,
 * so it can reach the fragment later.
 */
package com.solsato.smarthome.camera360;

import com.solsato.service.BaseSocketService;
import com.solsato.service.TypeOfServiceEmun;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * Asks the gateway for its Wi-Fi list and hands the reply to WifiListDialogResponseHandler.
 */
class WifiListRequestTask implements Runnable {
  final WIFIListDialogFragment fragment;

  WifiListRequestTask(WIFIListDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    try {
      // Without a current property entity nothing is sent and no handler is created.
      if (fragment.requestData.getCurrentPropertyInfoEntity() != null) {
        BaseSocketService baseSocketService = new BaseSocketService(fragment.requestData, new WifiListDialogResponseHandler(this));
        baseSocketService.putParam("action", (Object) "ReqGetGatewayWifi");
        baseSocketService.putParam("vFlag", (Object) "1");
        baseSocketService.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId());
      }
    } catch (ParserConfigurationException e) {
      e.printStackTrace();
    } catch (TransformerException e) {
      e.printStackTrace();
    }
  }
}
