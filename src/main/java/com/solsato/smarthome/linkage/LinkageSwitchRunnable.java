/*
 * Sends the linkage control request over BaseSocketService from a pool thread, asking for the
 * linkage's vFlag to be set to the opposite of its local value. The reply goes to
 * LinkageSwitchResponseListener.
 */
package com.solsato.smarthome.linkage;

import com.solsato.service.BaseSocketService;
import com.solsato.service.TypeOfServiceEmun;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

class LinkageSwitchRunnable implements Runnable {
    final LinkageSwitchClickListener listener;

    LinkageSwitchRunnable(LinkageSwitchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            BaseSocketService service = new BaseSocketService(this.listener.adapter.fragment.requestData, new LinkageSwitchResponseListener(this));
            service.putParam("action", (Object) "ReqLinkageCtl");
            service.putParam("id", (Object) ("" + this.listener.linkage.getId()));
            // "1" becomes "0", and anything else, null included, becomes "1". The local vFlag
            // stays unchanged until SwitchSuccessRunnable flips it with the same rule.
            service.putParam("vFlag", (Object) ("1".equals(this.listener.linkage.getvFlag()) ? "0" : "1"));
            service.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId());
        } catch (ParserConfigurationException e) {
            // Parser and transformer exceptions are only printed, and the request is not retried.
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
