/*
 * Shows the current property's scenes in a grid, runs one on tap and opens an options dialog with
 * edit, delete and cancel buttons on long press. onResume rebuilds the list and the adapter
 * through saveViewState, and an UpdateSceneUIEvent that arrives between onStart and onStop reloads
 * the list. sceneList is the state shared by the adapter and the tap handler, which indexes it by
 * grid position. A tap reaches SceneRunRequest only after a gateway-online check and a
 * three-second throttle. The long-press listener reaches showSceneOptions through access$4900.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWScene;
import com.solsato.event.CRUDEvent;
import com.solsato.event.UpdateSceneUIEvent;
import com.solsato.service.SceneRunRequest;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class SceneFragment extends BaseFragment implements OnItemClickListener {

	@BindView(R.id.gvConent)
	GridView gvConent;
	/**
	 * Replaced by initDatabase from SceneHelper.decorateScenes; onItemClick indexes it with the
	 * tapped grid position.
	 */
	ArrayList<SWScene> sceneList;
	@BindView(R.id.tvTips)
	View tvTips;
	/**
	 * Time of the last accepted tap, in SystemClock.elapsedRealtime milliseconds; it starts at 0.
	 */
	private long lastClickTime;
	SceneGridAdapter sceneAdapter;
	private View rootView45;

	// accessor used by the long-click listener of the grid
	static void access$4900(SceneFragment fragment, int position) {
		fragment.showSceneOptions(position);
	}

	@OnClick(R.id.btnAddScene)
	public void addScene() {
		// The gateway must be online before anything else; otherwise only the notice is shown.
		if (!requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
			((BaseActivity) getActivity()).showGatewayOfflineNotice();
			return;
		}
		ArrayList<BaseDevice> sceneDeviceList = DeviceUtil
				.getSceneDevices(this.requestData);
		// A null or empty device list means nothing can go into a scene, so instead of opening the
		// editor a CRUDEvent with code 30 is posted on the default EventBus.
		if ((sceneDeviceList == null) || (sceneDeviceList.size() <= 0)) {
			EventBus.getDefault().post(new CRUDEvent(30));
		} else {
			Intent intent = new Intent(getActivity(), DetailActivity.class);
			// DetailActivity receives type 6 in its extras, passed on as is.
			intent.putExtra("type", 6);
			this.startActivity(intent);
		}
	}

	/**
	 * Returns without touching sceneList when no property is selected. Otherwise the list is
	 * replaced on the calling thread, and only the view refresh goes through runOnUiThread, which
	 * runs it at once when already on the UI thread.
	 */
	public void initDatabase() {
		if (requestData.getCurrentPropertyInfoEntity() == null) {
			return;
		}
		sceneList = SceneHelper.decorateScenes(requestData);
		getActivity().runOnUiThread(new SceneRefreshTask(this));
	}

	/**
	 * Runs on every onResume: it reloads the scenes, then gives the grid a fresh adapter, tap
	 * listener and long-press listener. The tips view is made visible when the new adapter has no
	 * items.
	 */
	private void saveViewState() {
		initDatabase();
		sceneAdapter = new SceneGridAdapter(this);
		if (sceneAdapter.getCount() <= 0) {
			tvTips.setVisibility(View.VISIBLE);
		}
		gvConent.setAdapter(sceneAdapter);
		gvConent.setOnItemClickListener(this);
		gvConent.setOnItemLongClickListener(new SceneItemLongClickListener(this));
	}

	/**
	 * Builds a cancelable DialogPlus from dialog_scene_option. Each button gets its own listener
	 * holding the dialog, the activity and the grid position, so edit and delete act on the scene
	 * at that position.
	 */
	void showSceneOptions(int position) {
		View contentView = View.inflate(getActivity(),
				R.layout.dialog_scene_option, null);
		DialogPlus dialog = DialogPlus.newDialog(getActivity())
				.setContentHolder(new ViewHolder(contentView)).setCancelable(true).create();
		// This local variable shadows the field of the same name; it is the dialog's holder view,
		// where the three buttons are looked up.
		View rootView45 = dialog.getHolderView();
		Button btn_scene_edit = (Button) rootView45.findViewById(R.id.btn_scene_edit);
		Button btn_scene_delete = (Button) rootView45.findViewById(R.id.btn_scene_delete);
		Button btn_scene_cancel = (Button) rootView45.findViewById(R.id.btn_scene_cancel);

		BaseActivity act = (BaseActivity) getActivity();
		btn_scene_edit.setOnClickListener(new SceneEditClickListener(this,
				dialog, act, position));

		btn_scene_delete.setOnClickListener(new SceneDeleteClickListener(this,
				dialog, act, position));

		btn_scene_cancel.setOnClickListener(new SceneDialogCloseClickListener(this, dialog));
		dialog.show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only inflates and binds. Data loading waits for onResume, which the fragment lifecycle
		// runs after this, so the bound views exist by then.
		this.rootView45 = inflater.inflate(R.layout.frg_scene, container, false);
		ButterKnife.bind(this, rootView45);
		return rootView45;
	}

	// on main thread
	public void onEventMainThread(UpdateSceneUIEvent event) {
		// Delivered only while the fragment is registered, from onStart to onStop; the event's
		// contents are not read, it only triggers a reload.
		initDatabase();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

		// The offline check comes before the throttle, so a tap rejected here does not move
		// lastClickTime.
		if (!requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
			((BaseActivity) getActivity()).showGatewayOfflineNotice();
			return;
		}

		long curClickTime = SystemClock.elapsedRealtime();
		// With lastClickTime 10000 and a tap at 12500, the gap is 2500 < 3000, so a message dialog
		// is shown and lastClickTime stays 10000; a tap at 13000 then passes. elapsedRealtime
		// ignores wall-clock changes.
		if (curClickTime - lastClickTime < 3000) {
			((BaseActivity) getActivity()).showMessageDialog("亲爱的，你点这么快，伦家受不鸟了啦");
			return;
		}
		lastClickTime = curClickTime;
		SWScene scene = sceneList.get(arg2);
		// lastClickTime is already updated at this point, so a scene with no devices still starts
		// a new three-second window.
		if (scene.getDevList().size() < 1) {
			ToastUtils.showToast(getActivity(), "该场景中的设备已被删除", true);
			return;
		}
		ToastUtils.showToast(getActivity(), "控制中···", true);
		// The id is turned into text and back into an Integer before submission; for id 12 that is
		// "12" and then 12.
		String _sceneId = scene.getId()+"";
		SceneRunRequest.submitSceneRun(requestData,
				Integer.valueOf(_sceneId), new SceneControlCallback(this));
	}

	@Override
	public void onPause() {
		super.onPause();
		// Ends the Umeng page timing that onResume starts under the same name, Scene.
		MobclickAgent.onPageEnd("Scene");
	}

	@Override
	public void onResume() {
		super.onResume();
		saveViewState();
		MobclickAgent.onPageStart("Scene");
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registering here and unregistering in onStop limit event delivery to the started period
		// and keep each register paired with one unregister.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

}
