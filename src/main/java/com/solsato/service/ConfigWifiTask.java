/*
 * Runs a Wi-Fi configuration exchange on a worker thread: when a current property exists it builds
 * a WifiConfigService with a 10000 ms timeout, whose constructor sends the request, and hands that
 * service's result to the callback.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.util.ResultCallback;

import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

final class ConfigWifiTask implements Runnable {
    final SWRequestData data;
    final HashMap params;
    final ResultCallback callback;

    ConfigWifiTask(SWRequestData data, HashMap params, ResultCallback callback) {
        this.data = data;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            PropertyInfoEntity entity = data.getCurrentPropertyInfoEntity();
            // Without a current property nothing is sent and the callback is never invoked.
            if (entity != null) {
                WifiConfigService service = new WifiConfigService(data, 10000L, params);
                callback.result(service.getResult());
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
