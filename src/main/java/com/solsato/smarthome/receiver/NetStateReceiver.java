/*
 * Listens for connectivity-change broadcasts and, in local mode with a current property selected,
 * submits a ReconnectTask to the shared thread pool, keeping the HTTP work off the main thread.
 */
package com.solsato.smarthome.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.smarthome.MyApplication;
import com.solsato.util.PropertyUtils;

public class NetStateReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		MyApplication app = (MyApplication) context.getApplicationContext();
		final SWRequestData requestData = app.getRequestData();
		String action = intent.getAction();
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
			// Nothing is scheduled when the session is already in remote mode.
			if (PropertyUtils.isRemoteMode(requestData)) {
				return;
			}
			PropertyInfoEntity currPropertyInfoEntity = requestData.getCurrentPropertyInfoEntity();
			// Without a current property there is no property to switch, so nothing is scheduled.
			if (currPropertyInfoEntity == null) {
				return;
			}
			// The task receives the application-wide request data and the current property, and
			// writes its results into both.
			Runnable reconnectTask = new ReconnectTask(this, requestData, currPropertyInfoEntity, context);
			ThreadsPool.executorService.submit(reconnectTask);

		}

	}

}
