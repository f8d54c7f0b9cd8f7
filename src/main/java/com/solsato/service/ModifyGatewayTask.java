/*
 * Renames a gateway on a worker thread. It builds a signed XML request carrying the gateway id and
 * the escaped new name, then wraps it in a packet stamped with the same time. The packet goes
 * through GatewayConfigService to the current property, and the resulting Result goes to the
 * callback.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.packet.PacketEncoder;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;

final class ModifyGatewayTask implements Runnable {
    final SWRequestData data;
    final String gatewayId;
    final String gatewayName;
    final ResultCallback callback;

    ModifyGatewayTask(SWRequestData data, String gatewayId, String gatewayName, ResultCallback callback) {
        this.data = data;
        this.gatewayId = gatewayId;
        this.gatewayName = gatewayName;
        this.callback = callback;
    }

    @Override
    public void run() {
        PropertyInfoEntity property = data.getCurrentPropertyInfoEntity();
        //构造xml
        long time = System.currentTimeMillis();
        // The hash input is the millisecond time followed by the stored password; the same time is
        // sent as sy and given to the encoder.
        String pwd = Md5.md5(time + data.getPwd());
        String pid = property.getPropertyCode();
        String xml = "<C " +
                "u=\"" + data.getUserName() + "\" " +
                "sy=\"" + time + "\" " +
                "pwd=\"" + pwd + "\" " +
                "action=\"" + "ReqMdfGatewayInfo" + "\" " +
                "gwid=\"" + gatewayId + "\" " +
                "n=\"" + escapeXml(gatewayName) + "\" " +
                "pid=\"" + pid + "\" />";
        LogUtils.logError("GatewayService", "修改网关XML：" + xml);
        //构造packet
        PacketEncoder encoder = new PacketEncoder(xml, 4, TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId(), time);
        //发包监听
        GatewayConfigService service = new GatewayConfigService(property, encoder);

        callback.result(service.getResult());
    }

    // 转义XML属性值中的特殊字符
    private static String escapeXml(String value) {
        if (value == null) {
            return null;
        }
        // Ampersands are replaced first so the entities from the later replacements stay intact;
        // null is returned unchanged.
        return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
