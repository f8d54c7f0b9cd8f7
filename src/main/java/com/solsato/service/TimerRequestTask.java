/*
 * Runs a TimerRequest on a worker thread with a timeout of 10000 and passes its result to the
 * callback if one was given. With no current property it returns without calling back. XML
 * building errors are only printed.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

final class TimerRequestTask implements Runnable {
    final SWRequestData request;

    final HashMap params;
    final ResultCallback callback;

    TimerRequestTask(SWRequestData request, HashMap params, ResultCallback callback) {
        this.request = request;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            if (request.getCurrentPropertyInfoEntity() == null) return;

            // sendAndReceive runs inside the constructor, so the result can be read as soon as it
            // returns.
            TimerRequest action = new TimerRequest(request, 10000L, params);
            Result result = action.getResult();

            if (callback != null) callback.result(result);
        } catch (TransformerException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
    }
}
