/*
 * Runs PropertyConfigService through its two-argument constructor on a pool thread and passes the
 * Result to the callback.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.util.ResultCallback;

import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

final class PropertyConfigHashTask implements Runnable {
    final ResultCallback callback;
    final SWRequestData requestData;
    final HashMap params;

    PropertyConfigHashTask(SWRequestData requestData, HashMap params, ResultCallback callback) {
        this.requestData = requestData;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            if (requestData.getCurrentPropertyInfoEntity() != null) {
                // That constructor always uses a 10000 ms timeout and the config-update service
                // id. The callback is not null-checked here, so it must be non-null.
                PropertyConfigService configService = new PropertyConfigService(requestData, params);
                callback.result(configService.getResult());
            }

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
