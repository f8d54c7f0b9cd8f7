/*
 * Runnable that performs one blocking ConfigUpdateRequest on a pool thread with a 10-second
 * timeout and hands its Result to the listener.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.util.ResultCallback;

import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

final class ConfigUpdateTask implements Runnable {
	final private SWRequestData requestData;
	final private Map params;
	final private ResultCallback listener;
	
	ConfigUpdateTask(SWRequestData requestData,
			Map params, ResultCallback listener) {
		this.requestData = requestData;
		this.params = params;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			ConfigUpdateRequest service = new ConfigUpdateRequest(requestData, 
					params, 10000L);
			listener.result(service.getResult());
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		}
	}

}
