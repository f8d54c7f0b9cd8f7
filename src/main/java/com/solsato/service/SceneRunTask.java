/*
 * Runnable that sends one SceneRunRequest with a 10-second timeout and passes its Result to the
 * listener, with no retry.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.util.ResultCallback;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

final class SceneRunTask implements Runnable {
	final private SWRequestData requestData;
	final private int sceneId;
	final private ResultCallback listener;
	
	SceneRunTask(SWRequestData requestData, int sceneId,
			ResultCallback listener) {
		this.requestData = requestData;
		this.sceneId = sceneId;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			PropertyInfoEntity entity = requestData.getCurrentPropertyInfoEntity();
			// Without a current property entity nothing is sent and the listener is not called.
			if (entity != null) {
				SceneRunRequest service = new SceneRunRequest(requestData, 
						sceneId, 10000L);
				listener.result(service.getResult());
			}
		} catch (TransformerException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}

}
