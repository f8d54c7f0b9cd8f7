/*
 * Runnable that calls RoomEditRequest.buildRoomRequest on a pool thread and hands its Result to
 * the listener; no checked exception can stop the callback.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.net.Result;
import com.solsato.util.ResultCallback;

import java.util.Map;

final class RoomEditTask implements Runnable {
	final private SWRequestData requestData;
	final private Map params;
	final private ResultCallback listener;
	
	RoomEditTask(SWRequestData requestData,
			Map params, ResultCallback listener) {
		this.requestData = requestData;
		this.params = params;
		this.listener = listener;
	}

	@Override
	public void run() {
		Result result = RoomEditRequest.buildRoomRequest(requestData, params);
		listener.result(result);
	}

}
