/*
 * Walks the app through login and its main tabs, printing a screen's text whenever a new activity
 * comes to the top. The system properties choose the login. With a gateway property set, it
 * switches to Wi-Fi and fills in the gateway field before typing the login. If the login reaches
 * MainActivity, each tab is checked in turn and printed.
 */
package com.solsato.smarthome;

import android.app.Activity;
import android.widget.RadioButton;

import org.junit.Test;

/**
 * The start command: runs the app in Robolectric against the stand-in back end, walks it as a user
 * would and prints each screen it reaches with its visible text.
 * mvn -B test -Dtest=AppStart -Dphone=13800000000 -Dpassword=123456   (cloud login)
 * mvn -B test -Dtest=AppStart -Dgateway=127.0.0.1 -Dphone=12345678 -Dpassword=345678   (LAN login)
 */
public class AppStart extends AppTest {
	/**
	 * Holds the activity printed last, so that print only writes when the top activity changes.
	 */
	private Activity shown;

	private void print() {
		Activity top = Screens.top();
		if (top != shown) {
			shown = top;
			System.out.println("\n=== " + top.getClass().getSimpleName() + " ===\n" + Screens.text());
		}
	}

	@Test
	public void start() throws Exception {
		String gateway = System.getProperty("gateway");
		// The default phone and password depend on whether a gateway was given.
		String phone = System.getProperty("phone", gateway == null ? "13800000000" : "12345678");
		String password = System.getProperty("password", gateway == null ? "123456" : "345678");
		if (gateway != null) {
			StartTest.onWifi();
		}
		Screens.launch();
		print();
		LoginActivity login = StartTest.openLoginScreen(this::print);
		if (gateway != null) {
			StartTest.showGatewayField(login, gateway);
		}
		StartTest.typeLogin(login, phone, password);
		Screens.pass(8000);
		print();
		if (Screens.top() instanceof com.solsato.smarthome.anfang.MainActivity) {
			for (int id : new int[] { R.id.rb_device, R.id.rb_msg, R.id.rb_manage }) {
				((RadioButton) Screens.top().findViewById(id)).setChecked(true);
				Screens.pass(2000);
				// The tabs all live in the same activity, so clearing shown forces a print for
				// each tab.
				shown = null;
				print();
			}
		}
	}
}
