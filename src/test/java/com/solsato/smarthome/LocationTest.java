/*
 * Tests the manage tab's location page against a shadowed location client whose position the test
 * sets and then pushes to every started client. A test either adds a fence through the add screen
 * or writes a bundle straight into the app's database before login. The phone is then moved
 * between AWAY and HOME, and the light's value in the backend shows whether the scene ran.
 */
package com.solsato.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import backend.BackEnd;

import com.amap.api.maps2d.model.LatLng;
import com.solsato.smarthome.activity.AddLocationActivity;
import com.solsato.smarthome.activity.MarkGatewayActivity;
import com.solsato.smarthome.activity.MyMarkerActivity;
import com.solsato.smarthome.anfang.MainActivity;
import com.solsato.smarthome.greendao.bean.LocationBundle;
import com.solsato.smarthome.greendao.dao.DaoMaster;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Location: geofence scenes, the route to a fence, the gateway's location. */
public class LocationTest extends AppTest {
	/** The home's map position (x, y in home.xml), and a place 1 km north of it. */
	static final double[] HOME = { 39.908, 116.397 }, AWAY = { 39.917, 116.397 };

	@Before
	public void phoneJustStarted() {
		// The shadow's state is static and survives from test to test. A null position means no
		// fix has been reported yet, which noFixYet relies on.
		ShadowAMapLocationClient.started.clear();
		ShadowAMapLocationClient.position = null;
	}

	/** The phone is here now: location clients report it. */
	static void move(double[] where) {
		ShadowAMapLocationClient.position = where;
		// The loop walks a copy of the list, so a client started or stopped during report does not
		// change the list being iterated.
		for (ShadowAMapLocationClient c : new ArrayList<ShadowAMapLocationClient>(ShadowAMapLocationClient.started)) c.report();
	}

	/** The phone stays where it is for a while, reported every few seconds, or until the condition holds. */
	static void stay(double[] where, int seconds, Callable<Boolean> until) throws Exception {
		// The condition is checked before each round. Each round reports the position and then
		// lets two seconds pass, so 60 seconds means at most 30 reports, and the loop stops early
		// once the condition holds.
		for (int s = 0; s < seconds && !until.call(); s += 2) {
			move(where);
			Screens.pass(2000);
		}
	}

	/** A saved location bundle, as an earlier add left it in the app's database. */
	static void saved(String sceneId, String scene, boolean started) {
		// The fence is stored at the AWAY point with a radius of 0.5. Tests call this before
		// locationTab, so the bundle is already in the solsato-location database when the page
		// opens.
		LocationBundle b = new LocationBundle(null, sceneId, scene, "0101011512345678", 0.5, AWAY[0], AWAY[1], started, new Date());
		new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "solsato-location", null).getWritableDatabase())
				.newSession().getLocationBundleDao().insert(b);
	}

	/** The manage tab's location page. */
	static MainActivity locationTab() throws Exception {
		MainActivity main = StartTest.loginRemote();
		main.findViewById(R.id.rb_manage).performClick();
		Screens.pass(500);
		// The location page is reached by tapping the text 定位 with the cameras test's tap helper.
		CamerasTest.tap("定位");
		Screens.pass(500);
		return main;
	}

	static View manageTab(MainActivity main) {
		// The manage tab's fragment is found by its class's simple name, because its top bar holds
		// the add and mark-gateway buttons.
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f.getClass().getSimpleName().equals("ManageRadioFragment")) return f.getView();
		throw new AssertionError("no manage tab");
	}

	/** Picks an entry of a drop-down (MySpinner) on the top screen. */
	static void pick(int spinner, String entry) throws Exception {
		Screens.top().findViewById(spinner).performClick();
		// CamerasTest.tap reports whether it found the entry, so a missing entry fails the test
		// here.
		assertTrue(CamerasTest.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry));
	}

	static String light() {
		// BackEnd.deviceValue(1, 3) is read as the light's state, and the tests treat "1" as on.
		return BackEnd.deviceValue(1, 3);
	}

	@Test
	public void geofenceRunsTheSceneOnComingHome() throws Exception {
		MainActivity main = locationTab();
		// A position is reported before the add screen opens, so the screen has a fix when saving;
		// noFixYet leaves this out.
		move(AWAY);
		manageTab(main).findViewById(R.id.rv_topbar_right_button).performClick();
		AddLocationActivity add = Screens.waitFor(AddLocationActivity.class);
		pick(R.id.spinner_location_distance, "500米");
		pick(R.id.spinner_location_scene, "回家");
		CamerasTest.ripple(add.findViewById(R.id.rv_topbar_add));
		Screens.waitFor(MainActivity.class);
		// The row's geofence button switches the new fence on before the phone comes home.
		CamerasTest.row("当进入住所0.5公里范围内，回家场景启动").findViewById(R.id.btn_geofence).performClick();
		stay(HOME, 60, () -> "1".equals(light()));
		assertEquals("1", light());
		CamerasTest.waitToast("控制成功");
	}

	@Test
	public void noFixYet() throws Exception {
		MainActivity main = locationTab();
		manageTab(main).findViewById(R.id.rv_topbar_right_button).performClick();
		AddLocationActivity add = Screens.waitFor(AddLocationActivity.class);
		pick(R.id.spinner_location_distance, "1公里");
		pick(R.id.spinner_location_scene, "离家");
		CamerasTest.ripple(add.findViewById(R.id.rv_topbar_add));
		// No position has been reported in this test, so the save is refused with this toast.
		CamerasTest.waitToast("请等待获取定位信息");
	}

	@Test
	public void deletingTheLastBundle() throws Exception {
		saved("1", "回家", true);
		move(AWAY);
		locationTab();
		CamerasTest.row("当进入住所0.5公里范围内，回家场景启动");
		ListView list = Screens.top().findViewById(R.id.lv_locations);
		// The listener receives a null view and position 0, where the only bundle sits.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		CamerasTest.tap("删除");
		CamerasTest.waitToast("删除成功");
		Screens.until(() -> Screens.text().contains("还没有定位启停"));
		// With the bundle deleted, staying home for up to 15 seconds must leave the light at 0.
		stay(HOME, 15, () -> "1".equals(light()));
		assertEquals("0", light());
	}

	@Test
	public void fenceForASceneThatNoLongerExists() throws Exception {
		saved("9", "已删除的场景", true);
		move(AWAY);
		locationTab();
		// The fence names scene id 9, and the wait ends as soon as the failed-control toast is the
		// latest toast.
		stay(HOME, 60, () -> "控制失败".equals(ShadowToast.getTextOfLatestToast()));
		CamerasTest.waitToast("控制失败");
	}

	@Test
	public void routeToAFenceAndTheGatewaysLocation() throws Exception {
		saved("1", "回家", false);
		MainActivity main = locationTab();
		CamerasTest.row("当进入住所0.5公里范围内，回家场景启动");
		ListView list = main.findViewById(R.id.lv_locations);
		list.performItemClick(null, 0, 0);
		MyMarkerActivity marker = Screens.waitFor(MyMarkerActivity.class);
		// the route search answers and its progress dialog closes
		Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing());
		// The latest toast text is null, meaning no toast was shown while the marker screen was
		// open.
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		marker.onBackPressed();
		Screens.waitFor(MainActivity.class);
		CamerasTest.ripple(manageTab(main).findViewById(R.id.rv_topbar_left_button));
		MarkGatewayActivity mark = Screens.waitFor(MarkGatewayActivity.class);
		// the map reports the user's tap at this position
		mark.onMapClick(new LatLng(39.915, 116.404));
		CamerasTest.tap("保存");
		CamerasTest.waitToast("保存成功");
		assertTrue(BackEnd.homeXml().contains("x=\"116.404\" y=\"39.915\""));
	}
}
