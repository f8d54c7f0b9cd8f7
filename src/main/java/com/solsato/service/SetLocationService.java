/*
 * Sends a device location update to the current property over the socket from its constructor and
 * turns the reply into a Result read through getResult. setLocation only queues a SetLocationTask,
 * which builds the parameter map and creates this service on a worker thread, so the callback runs
 * there.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.util.PropertyUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

public class SetLocationService extends BaseSocketService {

    public SetLocationService(SWRequestData swRequestData, Map map) throws ParserConfigurationException, TransformerException {
        // These are set before login() and buildXml() run, and the time login returns stamps the
        // packet.
        this.requestData = swRequestData;
        entity = swRequestData.getCurrentPropertyInfoEntity();
        Long time = login();
        params.putAll(map);

        // Remote mode uses service id 33 instead of the configuration update id.
        int servieId = PropertyUtils.isRemoteMode(swRequestData)?
                33 :
                TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId();

        PacketEncoder encoder = new PacketEncoder(
                buildXml(), 4,
                servieId, time); //因为这个接口，远程和本地服务号码不同
        sendAndReceive(entity.getIp(), entity.getPort(), 10000l, encoder);
    }

    /**
     * 设置设备位置
     *
     * @param swRequestData  请求数据
     * @param x 坐标
     * @param y 坐标
     * @param callback
     */
    public static void setLocation(SWRequestData swRequestData, String deviceId, double x, double y, String level,
                                   int mode, final ResultCallback callback) {
        // The arguments are reordered for the task: level becomes locat, deviceId becomes grid and
        // mode becomes vFlag.
        ThreadsPool.executorService.submit(new SetLocationTask(swRequestData, x, y, level, deviceId, mode, callback));
    }

    @Override
    public void onResponse(PacketDecoder decoder) {
        super.onResponse(decoder);
        String body = decoder.getContent();
        if( body!=null && body.indexOf("0000") != -1){//"0000" 成功
            setResult(new Result(true, "成功", "0000"));
        }else{
            // Both branches report success true and only the code differs; a null body gives a
            // null code.
            setResult(new Result(true, "执行失败", body));
        }
    }
}
