/*
 * Runs the receive loop of the long connection on its own thread. It opens a DeviceStatusReceiver
 * session, and while the session result is successful with code 0000 it calls receiveAndDispatch
 * every 100 ms. When the session fails, or a receive returns false, the thread waits and
 * broadcasts ACTION_RESTART, which makes the service reconnect and stop this thread. stopPolling
 * may be called from another thread; it clears the flag and interrupts the thread, and an
 * interrupted sleep breaks the loop.
 */
package com.solsato.android.service;

import android.content.Intent;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.service.DeviceStatusReceiver;
import com.solsato.util.LogUtils;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

public class PollThread extends Thread {

	final LongConnService service;

	/**
	 * Cleared only by stopPolling; the loop checks it once per pass.
	 */
	private boolean running = true;

	/**
	 * Set inside run, so a stopPolling call before the session exists only clears the flag and
	 * interrupts.
	 */
	private DeviceStatusReceiver session;

	public PollThread(LongConnService service) {
		this.service = service;
	}

	public void stopPolling() {
		running = false;
		if (session != null) {
			session.closeStreams();
		}
		interrupt();
	}

	@Override
	public void run() {
		// Force polling once when login.
		boolean poll = true;
		
		try {
			LogUtils.logError("LongConnService", "已经开始监听长连接数据");
			session = new DeviceStatusReceiver(service, service.requestData, 1000 * 60L);

			Result result = session.getResult();
			
			if (result.getCode().contains("0011"))
			{
				// For this code no loop runs: the thread posts the no-op task and ends.
				service.handler2.post(new EmptyTask(this));
			}
			else
			{

				while (running) {
					if (poll && result != null && result.isSuccess() && StringUtils.equalsNullSafe("0000", result.getCode())) {
						// Once this returns false, every later pass takes the wait-and-restart
						// branch instead of receiving.
						poll = session.receiveAndDispatch();
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
							break;
						}
					} else {
						try {
							// In remote mode the thread waits 20 s before asking for a restart; in
							// any other mode it waits 5 s.
							if (service.requestData.getUseMode() == PropertyInfoEntity.Type.RemoteType) {
								Thread.sleep(1000 * 20);
							} else {
								Thread.sleep(1000 * 5);
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
							break;
						}
						// Repeats on each pass until stopPolling ends the loop.
						service.sendBroadcast(new Intent(LongConnService.ACTION_RESTART));
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
