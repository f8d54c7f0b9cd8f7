/*
 * Sends the linkage delete request over BaseSocketService from a pool thread, naming the linkage
 * by its id. The reply goes to DeleteLinkageResponseListener, which reaches back through this
 * runnable to the callback's fragment and activity.
 */
package com.solsato.smarthome.linkage;

import com.solsato.service.BaseSocketService;
import com.solsato.service.TypeOfServiceEmun;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

class DeleteLinkageRunnable implements Runnable{
    final DeleteLinkageCallback callback;

    DeleteLinkageRunnable(DeleteLinkageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            BaseSocketService service = new BaseSocketService(this.callback.fragment.requestData, new DeleteLinkageResponseListener(this));
            service.putParam("action", (Object) "ReqLinkageDel");
            // The id is sent as a string; for example, id 12 becomes "12".
            service.putParam("id", (Object) ("" + this.callback.linkage.getId()));
            service.sendCommand(TypeOfServiceEmun.RequestConfigInfoUpdate.serviceId());
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
