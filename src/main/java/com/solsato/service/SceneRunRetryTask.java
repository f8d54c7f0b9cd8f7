/*
 * Runnable that lets runSceneWithRetry, with its one-minute waits between 9999 replies, run on an
 * executorServiceScene thread instead of the caller's.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.util.ResultCallback;

final class SceneRunRetryTask implements Runnable {
	final private SWRequestData requestData;
	final private int sceneId;
	final private ResultCallback listener;
	
	SceneRunRetryTask(SWRequestData requestData, int sceneId,
			ResultCallback listener) {
		this.requestData = requestData;
		this.sceneId = sceneId;
		this.listener = listener;
	}

	@Override
	public void run() {
		SceneRunRequest.runSceneWithRetry(requestData, sceneId, listener);
	}

}
