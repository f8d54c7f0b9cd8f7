/*
 * Sends the upgrade command to the current property's device through the socket service, running
 * on a pool thread. It authenticates with the stored user name and password and sends the dialog's
 * number as pnumber and value as cvalue. When the reply contains 0000, it logs the reply and sets
 * DeviceStatusReceiver.upgradePending.
 */
package com.solsato.smarthome.fragment;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.packet.PacketEncoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.DeviceStatusReceiver;
import com.solsato.util.LogUtils;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

class UpgradeRequestTask implements Runnable {
  final UpgradeConfirmListener request;

  UpgradeRequestTask(UpgradeConfirmListener upgradeConfirmListener) {
    this.request = upgradeConfirmListener;
  }

  @Override public void run() {
    try {
      PropertyInfoEntity currentProperty = this.request.fragment.requestData.getCurrentPropertyInfoEntity();
      BaseSocketService service = new BaseSocketService();
      service.buildAuthParams(this.request.fragment.requestData.getUserName(), this.request.fragment.requestData.getPwd());
      service.putParam("action", (Object) "ReqUpgradeSystem");
      service.putParam("pnumber", (Object) this.request.number);
      service.putParam("cvalue", (Object) this.request.value);
      PacketEncoder encoder = new PacketEncoder(service.compileXml(currentProperty), 4, 2, System.currentTimeMillis());
      String fromServer = service.connect2(currentProperty.getIp(), currentProperty.getPort(), encoder).getContent();
      // Any other reply leaves upgradePending unchanged and logs nothing.
      if (fromServer.contains("0000")) {
        LogUtils.logError("SysSetFragment", fromServer);
        DeviceStatusReceiver.upgradePending = true;
      }
    } catch (ParserConfigurationException e) {
      e.printStackTrace();
    } catch (TransformerException e) {
      e.printStackTrace();
    }
  }
}
