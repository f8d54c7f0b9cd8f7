/*
 * Runnable that sends the gateway a ReqGetGatewayWifi request through a BaseSocketService, and
 * WifiListResponseHandler receives the reply. It does nothing when no current property is
 * selected. XML parser and transformer failures are only printed.
 */
package com.solsato.smarthome.camera360;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.service.BaseSocketService;
import com.solsato.service.TypeOfServiceEmun;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

 class  WifiScanTask implements Runnable {
  final Camera360WifiConfig config;

  WifiScanTask(Camera360WifiConfig config) {
    this.config = config;
  }

  @Override
  public void run() {
    try {
	    PropertyInfoEntity currentPropertyInfoEntity = config.requestData.getCurrentPropertyInfoEntity();
	    if (currentPropertyInfoEntity!=null) {
	    	BaseSocketService baseSocketService = new BaseSocketService(config.requestData,
	    			new WifiListResponseHandler(this));
	    	// Both params are put before sendCommand so that they go out with the request.
	    	baseSocketService.putParam("action", (Object) "ReqGetGatewayWifi");
	    	baseSocketService.putParam("vFlag", (Object) "1");
	    	// The request travels under the RequestConfigInfoUpdate service id.
	    	baseSocketService.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId());
	    }
    } catch (ParserConfigurationException e) {
		e.printStackTrace();
	} catch (TransformerException e) {
		e.printStackTrace();
	}
    
  }
}
