/*
 * Sends linkage settings as a single request made inside its constructor. The flow is the same as
 * the other config services: login, merge params, build XML, send with the caller's timeout. The
 * onResponse override converts the reply into a Result that LinkageConfigTask reads through
 * getResult.
 */
package com.solsato.service;

import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;

import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * 功    能：联动设置
 */
public class LinkageConfigService extends BaseSocketService {

    /**
     * The Future from submit is discarded, so the only outcome a caller sees is the callback.
     */
    public static void submitLinkage(SWRequestData requestData, HashMap params, ResultCallback callback) {
        ThreadsPool.executorService.submit(new LinkageConfigTask(requestData, params, callback));
    }


    public LinkageConfigService(SWRequestData requestData, HashMap<String, String> params, Long timeout) throws ParserConfigurationException, TransformerException {
        this.requestData = requestData;
        entity = requestData.getCurrentPropertyInfoEntity();
        Long time = login();
        // All values are Strings, so every entry becomes an attribute on the root element; entries
        // merged here replace auth keys with the same name.
        this.params.putAll(params);
        String content = buildXml();
        PacketEncoder data = new PacketEncoder(content, 4, TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId(), time);
        sendAndReceive(entity.getIp(), entity.getPort(), timeout, data);
    }

    @Override
    public void onResponse(PacketDecoder packetDecoder) {
        super.onResponse(packetDecoder);
        String data = packetDecoder.getContent();
        LogUtils.logError("DCRDevicesServices", "联动设置返回数据：" + data);
        // Same rule as device edits: "0000" anywhere means success; otherwise the first four
        // characters become the code, and content that is too short or null ends in
        // sendAndReceive's failure Result.
        if (data.contains("0000")) {
            setResult(new Result(true, "设置联动成功", "0000"));
        } else {
            setResult(new Result(false, "设置联动失败", data.substring(0, 4)));
        }
    }
}
