/*
 * Sends a device edit or delete as a single request made inside its constructor. The constructor
 * loads the current property, signs via login, merges the caller's params, builds the XML and
 * calls sendAndReceive. The onResponse override turns the reply text into a Result, which tasks
 * read through getResult once construction returns. The static submit methods move this work onto
 * the shared pool.
 */
package com.solsato.service;

import com.solsato.util.LogUtils;
import com.solsato.util.PropertyUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;

import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * 功    能：设备编辑服务
 */
public class DeviceEditService extends BaseSocketService{

    public DeviceEditService(SWRequestData requestData, Map<String, Object> params) throws ParserConfigurationException, TransformerException {
        this.requestData = requestData;
        entity = requestData.getCurrentPropertyInfoEntity();
        Long time = login();
        // Merged after login, so a caller key such as "u" or "pwd" replaces the signed value;
        // params must not be null.
        this.params.putAll(params);

        // login's timestamp becomes the packet time so it matches the "sy" attribute.
        PacketEncoder data = new PacketEncoder(buildXml(), 4, TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId(), time);
        sendAndReceive(entity.getIp(), entity.getPort(), 10000l, data);
    }

    public DeviceEditService(SWRequestData requestData, Map<String, Object> params, Long timeout) throws ParserConfigurationException, TransformerException {
        this.requestData = requestData;
        entity = requestData.getCurrentPropertyInfoEntity();
        Long time = login();
        this.params.putAll(params);
        PacketEncoder data ;
        // Remote mode sends service id 33; otherwise the enum's config-update id is used.
        if(PropertyUtils.isRemoteMode(requestData)){
             data = new PacketEncoder(buildXml(), 4, 33, time);
        }else {
             data = new PacketEncoder(buildXml(), 4, TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId(), time);
        }

        // A null timeout means no read timeout.
        sendAndReceive(entity.getIp(), entity.getPort(), timeout, data);
    }

    //删除和编辑设备
    public static void submitEdit(SWRequestData requestData, Map params, ResultCallback callback) {
        // execute rather than submit, so an unchecked exception from the task reaches the worker
        // thread instead of being held in a Future.
        ThreadsPool.executorService.execute(new DeviceEditTask(requestData, params, callback));
    }

    public static void submitDelete(SWRequestData requestData, Map params, ResultCallback callback) {
        ThreadsPool.executorService.execute(new DeviceDeleteTask(requestData, params, callback));
    }

    @Override
    public void onResponse(PacketDecoder packetDecoder) {
        super.onResponse(packetDecoder);
        String data = packetDecoder.getContent();
        LogUtils.logError("DeviceEditOrDeleteService", "DeviceEditOrDeleteService---"+data);
        // Success means "0000" appears anywhere in the content; otherwise the first four
        // characters become the code. Content shorter than four characters, or null, throws inside
        // onResponse; sendAndReceive catches that and stores its failure Result instead.
        if (data.contains("0000")) {
            setResult(new Result(true, "操作成功", "0000"));
        } else {
            setResult(new Result(false, "操作失败", data.substring(0, 4)));
        }
    }


}
