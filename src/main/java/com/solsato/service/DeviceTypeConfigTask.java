/*
 * Pool task behind ControlConfigDataService.fetchConfigAsync. It fills the two device type lists
 * in requestData the first time only, then runs dispatchConfigRequest on this same thread, which
 * may sleep through retries.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.domain.WifiListInfo;
import com.solsato.util.ResultCallback;

import java.io.IOException;

import org.json.JSONException;

final class DeviceTypeConfigTask implements Runnable {
	final private  SWRequestData requestData;
	final private ResultCallback listener;
	/**
	 * Passed on as dispatchConfigRequest's rebuild flag, which enables the one-minute retry on
	 * code 9999.
	 */
	final private boolean retryOnTimeout;

	DeviceTypeConfigTask(SWRequestData requestData, 
			ResultCallback listener, boolean retryOnTimeout) {
		this.requestData = requestData;
		this.listener = listener;
		this.retryOnTimeout = retryOnTimeout;
	}
	
	@Override
	public void run() {
		try {
			// The lists are filled only when none are set yet, so later runs reuse them.
			if (requestData.getAddDeviceTypes() == null) {
				WifiListInfo ty = com.madrobot.di.a.b.a().a(
						WifiListInfo.class,
						getClass().getResourceAsStream("/assets/device_types.json"));
				requestData.setAddDeviceTypes(ty.getDeviceTypes());
				requestData.setOtherDeviceTypes(ty.getOtherTypes());
			}
			ControlConfigDataService.dispatchConfigRequest(requestData,
					listener, retryOnTimeout);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
