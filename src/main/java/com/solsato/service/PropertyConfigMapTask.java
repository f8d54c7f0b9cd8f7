/*
 * Runs PropertyConfigService through its three-argument constructor, which chooses the service id
 * by remote mode, with a 10000 ms timeout, and passes the Result to an optional callback.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.util.ResultCallback;

import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

final class PropertyConfigMapTask implements Runnable {
    final ResultCallback callback;
    final SWRequestData requestData;
    final Map params;

    PropertyConfigMapTask(SWRequestData requestData, Map params, ResultCallback callback) {
        this.requestData = requestData;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            if (requestData.getCurrentPropertyInfoEntity() != null) {
                // Skipped entirely when there is no current property, in which case the callback
                // is never called.
                PropertyConfigService configService = new PropertyConfigService(requestData, params, 10000l);
                if (callback != null)
                    callback.result(configService.getResult());
            }

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
