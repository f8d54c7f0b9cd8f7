/*
 * Sends property configuration as a single request made inside the constructor: load the current
 * property, choose the port, sign via login, merge params, build the XML and send. The onResponse
 * override turns the reply into a Result that the tasks read through getResult. submitConfig and
 * submitConfigMap select the two-argument or three-argument constructor by way of their task
 * classes.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.util.PropertyUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * 功    能：物业设置服务
 */
public class PropertyConfigService extends BaseSocketService {

    public PropertyConfigService(SWRequestData requestData, Map params) throws ParserConfigurationException, TransformerException {
        this.requestData = requestData;
        entity = requestData.getCurrentPropertyInfoEntity();
        int port = entity.getPort();
        // Local-type properties are always contacted on port 10008; other types use the entity's
        // own port.
        if (entity.getType() == PropertyInfoEntity.Type.LocalType)
            port = 10008;
        Long time = login();
        // Merged after login, so caller keys override the signed u, sy or pwd values on collision.
        this.params.putAll(params);

        PacketEncoder data = new PacketEncoder(buildXml(), 4, TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId(), time);
        sendAndReceive(entity.getIp(), port, 10000l, data);

    }

    public PropertyConfigService(SWRequestData requestData, Map params, Long timeout) throws
            ParserConfigurationException, TransformerException {
        this.requestData = requestData;
        entity = requestData.getCurrentPropertyInfoEntity();
        int port = entity.getPort();
        if (entity.getType() == PropertyInfoEntity.Type.LocalType)
            port = 10008;
        Long time = login();
        this.params.putAll(params);
        PacketEncoder data ;
        // Remote mode sends service id 33; otherwise the config-update id is used, as in
        // DeviceEditService.
        if(PropertyUtils.isRemoteMode(requestData)){
             data = new PacketEncoder(buildXml(), 4, 33, time);
        }else {
             data = new PacketEncoder(buildXml(), 4, TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId(), time);
        }
        sendAndReceive(entity.getIp(), port, timeout, data);

    }

    /**
     * Goes through PropertyConfigHashTask, which uses the two-argument constructor and requires a
     * non-null callback.
     */
    public static void submitConfig(SWRequestData requestData, HashMap<String, String> params, ResultCallback callback) {
        ThreadsPool.executorService.submit(new PropertyConfigHashTask(requestData, params, callback));
    }

    /**
     * Goes through PropertyConfigMapTask, which uses the three-argument constructor and accepts a
     * null callback.
     */
    public static void submitConfigMap(SWRequestData requestData, Map params, ResultCallback callback) {
        ThreadsPool.executorService.submit(new PropertyConfigMapTask(requestData, params, callback));
    }


    @Override
    public void onResponse(PacketDecoder packetDecoder) {
        super.onResponse(packetDecoder);
        String data = packetDecoder.getContent();
        // Null content takes the else branch. Both branches build the Result with true as its
        // first argument; the else branch uses the whole content as the code, not its first four
        // characters.
        if (data != null && data.indexOf("0000") != -1) {
            setResult(new Result(true, "成功", "0000"));
        } else {
            setResult(new Result(true, "执行失败", data));
        }
    }
}
