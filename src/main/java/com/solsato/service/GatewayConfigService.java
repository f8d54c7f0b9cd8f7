/*
 * Sends one gateway configuration packet to the property's ip and port from the constructor and
 * turns the reply into a Result that callers read through getResult. The static methods only queue
 * DeleteGatewayTask or ModifyGatewayTask on the shared pool, and those tasks create this service
 * on a worker thread.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

public class GatewayConfigService extends BaseSocketService {

    private PropertyInfoEntity propertyInfo;

    public GatewayConfigService(PropertyInfoEntity property, PacketEncoder encoder) {
        propertyInfo = property;
        // A null timeout is passed here, unlike the 10000 ms used by the Wi-Fi request.
        sendAndReceive(propertyInfo.getIp(), propertyInfo.getPort(), null, encoder);
    }

    public static void deleteGateway(SWRequestData requestData, String gatewayId, ResultCallback callback) {
        ThreadsPool.executorService.submit(new DeleteGatewayTask(requestData, gatewayId, callback));
    }

    public static void modifyGateway(SWRequestData requestData, String gatewayId, String name, ResultCallback callback) {
        ThreadsPool.executorService.submit(new ModifyGatewayTask(requestData, gatewayId, name, callback));
    }

    @Override
    public void onResponse(PacketDecoder decoder) {
        super.onResponse(decoder);
        String body = decoder.getContent();
        LogUtils.logError("GatewayService", "修改网关返回body：" + body);
        // The checks look anywhere in the body and run in order, so a body holding both 0000 and
        // 0006 is treated as 0000; 0006 also yields success true, with its own message.
        if (body.contains("0000")) {
            setResult(new Result(true, "操作成功", "0000"));
        } else if (body.contains("0006")) {
            setResult(new Result(true, "网关上有设备", "0006"));
        } else {
            // Any other reply yields a failed result whose code is the body's first four
            // characters.
            setResult(new Result(false, "操作失败", body.substring(0, 4)));
        }
    }

}
