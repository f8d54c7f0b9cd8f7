/*
 * Runnable that performs one DeviceOperationRequest on a pool thread with a 10-second timeout,
 * logs the property code and passes the Result to the listener.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

final class DeviceOperationTask implements Runnable {
	final private SWRequestData requestData;
	final private String gwID;
	final private int deviceId;
	final private int deviceType;
	final private int operationType;
	final private String requestXML;
	final private ResultCallback listener;

	DeviceOperationTask(SWRequestData requestData,
			String gwID, int deviceId, int deviceType,
			int operationType, String requestXML,
			ResultCallback listener) {
		this.requestData = requestData;
		this.gwID = gwID;
		this.deviceId = deviceId;
		this.deviceType = deviceType;
		this.operationType = operationType;
		this.requestXML = requestXML;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			PropertyInfoEntity entity = requestData
					.getCurrentPropertyInfoEntity();
			// Without a current property entity nothing is sent and the listener is not called.
			if (entity != null) {
				DeviceOperationRequest service = new DeviceOperationRequest(
						requestData, 10000L, gwID, deviceId, deviceType, operationType, requestXML);

				// Logged only after the blocking request has finished.
				LogUtils.logError("RequestDeviceOperationService", "物业ID："
						+ entity.getPropertyCode());
				listener.result(service.getResult());
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		}
	}

}
