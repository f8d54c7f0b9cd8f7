/*
 * Runnable that builds a config-info-update request from the action, info type, database and
 * conditions with ConfigInfoUpdateService.buildConfigUpdateRequest. It sends the request to the
 * current property with a 10-second timeout and passes the Result to the listener.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.util.ResultCallback;

final class QueryTask implements Runnable {
	final private SWRequestData requestData;
	final private String action;
	final private String infoType;
	final private String dataBase;
	final private String conditions;
	final private ResultCallback listener;
	
	QueryTask(SWRequestData requestData, final String action, final String infoType,
			final String dataBase, final String conditions,
			final ResultCallback listener) {
		this.requestData = requestData;
		this.action = action;
		this.infoType = infoType;
		this.dataBase = dataBase;
		this.conditions = conditions;
		this.listener = listener;
	}

	@Override
	public void run() {
		PropertyInfoEntity entity = requestData.getCurrentPropertyInfoEntity();
		// Without a current property entity nothing is sent and the listener is not called.
		if (entity != null) {
			ConfigInfoUpdateService 
			service = new ConfigInfoUpdateService(entity,
					10000L, ConfigInfoUpdateService.buildConfigUpdateRequest(
							requestData, action, infoType, dataBase, conditions));
			listener.result(service.getResult()); 
		}
	}

}
