/*
 * Checks the config fetch, room editing and device operation services end to end against BackEnd,
 * which is started and reset before each test, with a request built for a LAN login. fetchConfig
 * turns the asynchronous callback into a blocking call by storing the Result in an AtomicReference
 * and running the main looper until it arrives. device looks a device up by name in whatever
 * property requestData holds after a fetch.
 */
package com.solsato.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackEnd;

import com.solsato.SolsatoApplication;
import com.solsato.Waits;
import com.solsato.android.service.LongConnService;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.SWRoom;
import com.solsato.net.Result;
import com.solsato.util.ResultCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The core services against the gateway stand-in, logged in on the LAN. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SolsatoApplication.class)
public class GatewayServicesTest {
	private SWRequestData requestData;

	@Before
	public void setUp() {
		BackEnd.start();
		BackEnd.reset();
		requestData = new SWRequestData();
		requestData.setUserName("12345678");
		requestData.setPwd("345678");
		requestData.setUseMode(PropertyInfoEntity.Type.LocalType);
		requestData.setCurrentPropertyInfoEntity(new PropertyInfoEntity("", "", "127.0.0.1", 10000,
				PropertyInfoEntity.Type.LocalType));
	}

	private Result fetchConfig() throws Exception {
		final AtomicReference<Result> result = new AtomicReference<Result>();
		ControlConfigDataService.fetchConfigAsync(requestData, new ResultCallback() {
			@Override
			public void result(Result r) {
				result.set(r);
			}
		}, false);
		// Waits keeps the main looper turning until the callback has stored a Result; the
		// AtomicReference also makes the value visible if it was set on another thread.
		Waits.until(() -> result.get() != null);
		return result.get();
	}

	private BaseDevice device(String name) {
		for (BaseDevice d : requestData.getCurrentPropertyInfoEntity().getDevices()) {
			if (name.equals(d.getName())) {
				return d;
			}
		}
		return null;
	}

	@Test
	public void localLoginFetchesTheHome() throws Exception {
		Result result = fetchConfig();
		assertEquals("0000", result.getCode());
		PropertyInfoEntity home = requestData.getCurrentPropertyInfoEntity();
		// These counts pin down the home BackEnd serves after reset: two rooms, one gateway, a
		// device named 客厅灯 and virtual device 1.
		assertEquals(2, home.getRooms().size());
		assertEquals(1, home.getGatewayList().size());
		assertTrue(device("客厅灯") != null);
		assertTrue(home.getVirtualDevice(1) != null);
	}

	@Test
	public void errorCodesReachTheCaller() throws Exception {
		// Each failure is set up on its own and undone before the next one: a wrong password gives
		// 0001, an offline BackEnd gives 0002, and a remote login with an expired session gives
		// 0012.
		requestData.setPwd("000000");
		assertEquals("0001", fetchConfig().getCode());
		requestData.setPwd("345678");
		BackEnd.setOffline(true);
		assertEquals("0002", fetchConfig().getCode());
		BackEnd.setOffline(false);
		// The third fetch uses BackEnd's own account in remote mode, so the expired session id is
		// the only value made to fail.
		requestData.setUseMode(PropertyInfoEntity.Type.RemoteType);
		requestData.setUserName(BackEnd.USER);
		requestData.setPwd(BackEnd.PASSWORD);
		requestData.setRemoteIpPort("cloud.example:8090/homenet");
		requestData.setSessionID("expired");
		requestData.getCurrentPropertyInfoEntity().setPropertyCode("0101011512345678");
		assertEquals("0012", fetchConfig().getCode());
	}

	@Test
	public void addedRoomShowsInTheNextFetch() throws Exception {
		// A first fetch loads the home before the room is added; the second fetch reloads the
		// rooms so the new one can be found.
		fetchConfig();
		final AtomicReference<Result> result = new AtomicReference<Result>();
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", "ReqRoomAdd");
		params.put("name", "书房");
		params.put("room_type", "0");
		params.put("floor", "1");
		RoomEditRequest.submitRoomEdit(requestData, params, new ResultCallback() {
			@Override
			public void result(Result r) {
				result.set(r);
			}
		});
		Waits.until(() -> result.get() != null);
		assertEquals("0000", result.get().getCode());
		fetchConfig();
		boolean found = false;
		for (SWRoom room : requestData.getCurrentPropertyInfoEntity().getRooms()) {
			found |= "书房".equals(room.getName());
		}
		assertTrue(found);
	}

	@Test
	public void deviceOperationIsPushedBackOnTheStatusConnection() throws Exception {
		// Works on the application's own request data, filled in as in setUp, because the final
		// check waits for the pushed value to appear there.
		SolsatoApplication app = (SolsatoApplication) RuntimeEnvironment.getApplication();
		SWRequestData live = app.getRequestData();
		live.setUserName("12345678");
		live.setPwd("345678");
		live.setUseMode(PropertyInfoEntity.Type.LocalType);
		live.setCurrentPropertyInfoEntity(new PropertyInfoEntity("", "", "127.0.0.1", 10000,
				PropertyInfoEntity.Type.LocalType));
		Robolectric.buildService(LongConnService.class).create().startCommand(0, 1);
		// The operation is sent only after BackEnd reports an open connection, so there is a
		// connection for the push to go out on.
		Waits.until(() -> BackEnd.connections() > 0);
		final AtomicReference<Result> result = new AtomicReference<Result>();
		DeviceOperationRequest.submitDeviceOperation(live, "10001", 1, 3, 3, "1", new ResultCallback() {
			@Override
			public void result(Result r) {
				result.set(r);
			}
		});
		Waits.until(() -> result.get() != null);
		assertEquals("0000", result.get().getCode());
		// BackEnd must already hold the new value before the app's own copy is checked.
		assertEquals("1", BackEnd.deviceValue(1, 3));
		// Pointing requestData at live makes device() search the application's data, which is
		// where the pushed value has to show up.
		requestData = live;
		Waits.until(() -> "1".equals(device("客厅灯").getValueById(3)));
	}
}
