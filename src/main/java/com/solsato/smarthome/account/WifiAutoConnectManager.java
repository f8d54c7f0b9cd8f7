/*
 * Turns Wi-Fi on, waits for it, adds a WPA network profile and asks the system to switch to it.
 * All of this runs on a new thread for each connect() call. The action's connect() is called on
 * that background thread, so any UI work it does must be posted to the main thread.
 */
package com.solsato.smarthome.account;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.solsato.util.LogUtils;

/**
 * Asks the phone to join a Wi-Fi network on a background thread. The action runs once the join
 * request is accepted; the connectivity broadcast tells when the phone is actually on it.
 */
public class WifiAutoConnectManager {

	public enum WifiCipherType {
		WIFICIPHER_WPA
	}

	private final WifiManager wifiManager;
	private final WifiConnectAction action;

	public WifiAutoConnectManager(WifiManager wifiManager, WifiConnectAction action) {
		this.wifiManager = wifiManager;
		this.action = action;
	}

	public void connect(final String ssid, final String password, final WifiCipherType type) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Wi-Fi takes a moment to come up after it is switched on.
				wifiManager.setWifiEnabled(true);
				// Wi-Fi state is checked once a second for at most 10 tries, about ten seconds; if
				// it is still not enabled after that, the code goes ahead anyway.
				for (int i = 0; i < 10 && wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED; i++) {
					try {
						Thread.sleep(1000L);
					} catch (InterruptedException e) {
						// An interrupt ends the attempt without adding a network, logging anything
						// or calling the action.
						return;
					}
				}
				WifiConfiguration config = new WifiConfiguration();
				// The platform expects text SSIDs and passphrases inside double quotes, which is
				// why the values are wrapped.
				config.SSID = "\"" + ssid + "\"";
				// WIFICIPHER_WPA: WPA/WPA2 personal with the given passphrase.
				config.preSharedKey = "\"" + password + "\"";
				config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
				// addNetwork returns -1 when the profile is refused, so enableNetwork is skipped
				// in that case.
				int networkId = wifiManager.addNetwork(config);
				// The true argument asks the system to disable other networks, so the phone moves
				// to this one.
				if (networkId != -1 && wifiManager.enableNetwork(networkId, true)) {
					action.connect();
				} else {
					// On failure only a log entry is written; the caller is never told.
					LogUtils.logError("WifiAutoConnectManager", "连接wifi失败：" + ssid);
				}
			}
		}).start();
	}
}
