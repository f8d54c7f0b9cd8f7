/*
 * Gives every test a started and reset BackEnd before it runs and closes the app afterwards, so no
 * test inherits state from another.
 */
package com.solsato.smarthome;

import backend.BackEnd;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A test of the running app against the stand-in back end, which starts fresh for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void startBackEnd() {
		BackEnd.start();
		BackEnd.reset();
	}

	@After
	public void closeApp() throws InterruptedException {
		Screens.close();
	}
}
