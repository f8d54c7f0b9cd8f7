/*
 * Sends one upgrade request to the current property's host on a pool thread. It builds an
 * authenticated XML command from the activity's login data and from the URL and version held by
 * the owning listener. It frames the command in a PacketEncoder stamped with the current time and
 * sends it with connect2 to the property's IP and port. The reply is logged only when it contains
 * "0000". XML build failures are printed and the request is dropped.
 */
package com.solsato.smarthome.anfang;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.packet.PacketEncoder;
import com.solsato.service.BaseSocketService;
import com.solsato.util.LogUtils;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

    class UpgradeRequestTask implements Runnable {
        final UpgradeConfirmListener owner;

        UpgradeRequestTask(final UpgradeConfirmListener upgradeConfirmListener) {
            this.owner = upgradeConfirmListener;
        }

        @Override
        public void run() {
            try {
                // The property is read once, at the start of the task. The whole request,
                // including XML and address, targets the property that was current when the task
                // began, even if the user switches property while it runs.
                PropertyInfoEntity propertyInfoEntity = owner.activity.requestData.getCurrentPropertyInfoEntity();
                BaseSocketService service = new BaseSocketService();
                service.buildAuthParams(owner.activity.requestData.getUserName(), owner.activity.requestData.getPwd());
                service.putParam("action", "ReqUpgradeSystem");
                service.putParam("pnumber", owner.upgradeSystem.getUrl());
                service.putParam("cvalue", owner.upgradeSystem.getVersion());
                String xml = service.compileXml(propertyInfoEntity);
                PacketEncoder packet = new PacketEncoder(xml, 4, 2, System.currentTimeMillis());
                String response = service.connect2(propertyInfoEntity.getIp(), propertyInfoEntity.getPort(), packet)
                        .getContent();
                // A reply without "0000" is neither logged nor reported back to the screen.
                if (response.contains("0000")) {
                    LogUtils.logError("MainActivity", response);
                }
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (TransformerException e) {
                e.printStackTrace();
            }
        }
    }
