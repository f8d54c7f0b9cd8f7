/*
 * Sends a Wi-Fi configuration request to the current property over the socket within the
 * constructor. It logs in for a packet time, copies the caller's parameters, fixes the action to
 * ReqConfigWifi and builds the packet from the parameter XML. configureWifi only queues a
 * ConfigWifiTask, which constructs this service and forwards getResult to the callback.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

public class WifiConfigService extends BaseSocketService {

    public WifiConfigService(SWRequestData swRequestData, Long timeout, Map<String, String> map) throws ParserConfigurationException, TransformerException {
        this.requestData = swRequestData;
        entity = swRequestData.getCurrentPropertyInfoEntity();
        Long time = login();
        params.putAll(map);
        // Put after putAll so an action supplied by the caller is overwritten.
        putParam("action", "ReqConfigWifi");
        PacketEncoder encoder = new PacketEncoder(buildXml(), 4,
                TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId(), time);
        sendAndReceive(entity.getIp(), entity.getPort(), timeout, encoder);
    }

    @SuppressWarnings("unchecked")
    public static void configureWifi(SWRequestData swRequestData, HashMap<String, String> params,
                                     ResultCallback callback) {
        ThreadsPool.executorService.submit(new ConfigWifiTask(swRequestData, params, callback));
    }

    @Override
    public void onResponse(PacketDecoder decoder) {
        super.onResponse(decoder);
        String body = decoder.getContent();
        if (body.contains("0000")) {
            setResult(new Result(true, "配置成功", "0000"));
        } else {
            // Any body without 0000 fails, with its first four characters as the code.
            setResult(new Result(false, "配置失败", body.substring(0, 4)));
        }
    }
}
