/*
 * Sends the gateway wifi-list request over a BaseSocketService built from the fragment's
 * requestData, with GatewayWifiCallback receiving the reply.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.service.BaseSocketService;
import com.solsato.service.TypeOfServiceEmun;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * 获取网关wifi列表，以便进行网关的wifi配置。
 *
 */
class GatewayWifiRequestTask implements Runnable {

    final GatewayNetConfDialogFragment fragment;

    GatewayWifiRequestTask(GatewayNetConfDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        try {
            // Without a current property info entity nothing is sent and no callback follows, so
            // the fragment's list is not updated.
            if (fragment.requestData.getCurrentPropertyInfoEntity() != null) {
                BaseSocketService baseSocketService = new BaseSocketService(fragment.requestData, new GatewayWifiCallback(this));
                baseSocketService.putParam("action", (Object) "ReqGetGatewayWifi");
                baseSocketService.putParam("vFlag", (Object) "0");
                baseSocketService.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId());
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
