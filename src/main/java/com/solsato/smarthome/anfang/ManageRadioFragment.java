/*
 * Hosts the manage tab: a view pager with four child pages and linked tabs, plus a top-right add
 * button whose action depends on the current page. ManageRadioPageListener writes currentPage on
 * each page change and addButton reads it, so both depend on the page order set up in
 * initDatabase. The pager adapter shares the fragments and titles lists with this class. The title
 * is refreshed from UpdateMainUIEvent. Event-bus registration is made in onStart, made again in
 * onResume if it is missing, and dropped in onPause.
 */
package com.solsato.smarthome.anfang;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWScene;
import com.solsato.event.CRUDEvent;
import com.solsato.event.UpdateMainUIEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.ActivityAddSceneTimer;
import com.solsato.smarthome.activity.AddLocationActivity;
import com.solsato.smarthome.activity.DFDCR;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.activity.MarkGatewayActivity;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.dialogfragment.DialogFragmentChainReactionType;
import com.solsato.smarthome.dialogfragment.DialogFragmentSceneTimer;
import com.solsato.smarthome.fragment.FragmentLocation;
import com.solsato.smarthome.fragment.SceneFragment;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.util.AppConfig;
import com.solsato.util.LogUtils;
import com.solsato.util.PropertyUtils;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 管理tab
 */
public class ManageRadioFragment extends RadioFragment {

	/**
	 * Parallel lists indexed by page. The pager adapter holds these same list objects, so any
	 * change to them also changes what the adapter reports.
	 */
	ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	ArrayList<String> titles = new ArrayList<String>();

	@BindView(R.id.tab_layout) TabLayout tab_layout;
	@BindView(R.id.info_viewpager) ViewPager info_viewpager;

	@BindView(R.id.rv_topbar_right_button) ImageButton top_right_btn;
	@BindView(R.id.add_room_button) ImageButton add_room_button;

	/** 左边按钮的位置 **/
	@BindView(R.id.rv_topbar_left_button) RippleView rv_topbar_left_button;
	@BindView(R.id.rv_topbar_left_text) TextView rv_topbar_left_text;
	private ManageRadioPagerAdapter pagerAdapter;
	/**
	 * Starts at the field default of 0, which matches the pager's first page until the page
	 * listener reports a selection.
	 */
	int currentPage; // 保存当前页面

	/**
	 * Clears both lists first so a repeat onCreateView does not add the pages twice. The order
	 * here sets the indices used elsewhere: 0 scene, 1 timer, 2 linkage, 3 location.
	 */
	private void initDatabase() {
		fragments.clear();
		titles.clear();
		Bundle bundle = new Bundle();
		Fragment sceneFragment = Fragment.instantiate(getActivity(), SceneFragment.class.getName(), bundle);
		fragments.add(sceneFragment);
		titles.add("场景");

		Bundle bundle1 = new Bundle();
		Fragment smartTimingFragment = Fragment.instantiate(getActivity(), DialogFragmentSceneTimer.class.getName(),
				bundle1);
		fragments.add(smartTimingFragment);
		titles.add("定时");

		Bundle bundle2 = new Bundle();
		Fragment devlinkageFragment = Fragment.instantiate(getActivity(), DFDCR.class.getName(),
				bundle2);
		fragments.add(devlinkageFragment);
		titles.add("联动");

		Bundle bundle3 = new Bundle();
		Fragment locationFragment = Fragment.instantiate(getActivity(), FragmentLocation.class.getName(), bundle3);
		fragments.add(locationFragment);
		titles.add("定位");
	}

	/**
	 * Pages 0 to 2 need the current property's gateway to be online and show the offline notice
	 * otherwise. The location branch skips that check.
	 */
	@OnClick(R.id.rv_topbar_right_button)
	public void addButton() {
		if (currentPage == 0) {
			PropertyInfoEntity entity = requestData.getCurrentPropertyInfoEntity();
			if (!entity.isGatewayOnline()) {
				((BaseActivity) getActivity()).showGatewayOfflineNotice();
			} else {
				// With no scene-capable devices, a CRUDEvent with code 30 is posted for another
				// component to handle, and the scene editor does not open.
				ArrayList<BaseDevice> sceneDeviceList = DeviceUtil.getSceneDevices(requestData);
				// 如果没有设备无法添加场景
				if (sceneDeviceList == null || sceneDeviceList.size() <= 0) {
					EventBus.getDefault().post(new CRUDEvent(30));
				} else {
					Intent intent = new Intent(getActivity(), DetailActivity.class);
					// The extra "type" with value 6 selects which screen DetailActivity shows.
					intent.putExtra("type", 6);
					startActivity(intent);
				}
			}

		} else if (currentPage == 1) {
			PropertyInfoEntity entity = requestData.getCurrentPropertyInfoEntity();
			if (!entity.isGatewayOnline()) {
				((BaseActivity) getActivity()).showGatewayOfflineNotice();
			} else {
				ArrayList<SWScene> swScenes = SceneHelper.decorateScenes(requestData);
				// A timer needs an existing scene, so a null or empty scene list stops here with a
				// toast.
				if (swScenes == null || swScenes.size() < 1) {
					ToastUtils.showToast(getActivity(), "您还没有建好的场景，请先添加场景");
					return;
				}
				Intent intent = new Intent(getActivity(), ActivityAddSceneTimer.class);
				startActivity(intent);
			}
		} else if (currentPage == 2) {
			PropertyInfoEntity entity = requestData.getCurrentPropertyInfoEntity();
			if (!entity.isGatewayOnline()) {
				((BaseActivity) getActivity()).showGatewayOfflineNotice();
			} else {
				LogUtils.logError("ManageRadioFragment","点击联动");
				// Opens the linkage-type picker as an untitled dialog, tagged so the fragment
				// manager can find it.
				DialogFragmentChainReactionType type = new DialogFragmentChainReactionType();
				type.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
				type.show(getActivity().getSupportFragmentManager(), "devicesChainReactionType");
			}
		} else if (currentPage == titles.size() - 1) {
			LogUtils.logError("ManageRadioFragment","点击添加定位");
			PropertyInfoEntity propertyInfoEntity = requestData.getCurrentPropertyInfoEntity();
			// 如果当前没保存地理位置
			if (propertyInfoEntity.getLatitude() == 0 && propertyInfoEntity.getLongitude() == 0) {
				Intent intent = new Intent(getActivity(), MarkGatewayActivity.class);
				startActivity(intent);
			} else {
				// 先判断有没有情景
				ArrayList<SWScene> swScenes = SceneHelper.decorateScenes(requestData);
				if (swScenes.size() == 0) {
					ToastUtils.showToast(getActivity().getApplicationContext(), "未找到场景");
					return;
				} else {
					Intent intent = new Intent(getActivity(), AddLocationActivity.class);
					// Started from the root fragment with request code 1, so the result goes to
					// the root fragment's onActivityResult.
					this.getRootFragment().startActivityForResult(intent, 1);
				}
			}
		}
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_choose, container, false);
		// Binding must come before any use of toolbar or the other bound fields below.
		ButterKnife.bind(this, view);
		toolbar.setTitle("");
		((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
		updateTitle();
		
		add_room_button.setVisibility(View.GONE);
		initDatabase();
		// The child fragment manager is used because the pages are nested inside this fragment.
		pagerAdapter = new ManageRadioPagerAdapter(this, getChildFragmentManager(), titles, fragments);
		info_viewpager.setOnPageChangeListener(new ManageRadioPageListener(this));
		info_viewpager.setAdapter(pagerAdapter);
		// setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
		// be set first.
		tab_layout.setupWithViewPager(info_viewpager);
		tab_layout.setTabMode(TabLayout.MODE_FIXED);
		// Unless the "allRight" flag is set, non-primary users cannot add. In remote mode the
		// primary check goes through PropertyUtils; otherwise it uses the entity's isPrimary flag,
		// and a null entity leaves the button visible. INVISIBLE keeps the button's layout space.
		if (!AppConfig.getBoolean("allRight")) {
			PropertyInfoEntity entity = requestData.getCurrentPropertyInfoEntity();
			if (PropertyUtils.isRemoteMode(requestData) && !PropertyUtils.isCurrentPrimary(requestData)) {
				top_right_btn.setVisibility(View.INVISIBLE);
			} else {
				if (entity != null && !entity.isPrimary()) {
					top_right_btn.setVisibility(View.INVISIBLE);
				}
			}
		}
		return view;
	}

	public void onEventMainThread(UpdateMainUIEvent event) {
		updateTitle();
	}

	@Override
	public void onPause() {
		// Registration ends on pause; onStart or onResume re-registers.
		EventBus.getDefault().unregister(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// onPause drops the registration, so this restores it when the fragment comes back without
		// a new onStart.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Unregistering first lets onStart run again without a double registration.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		EventBus.getDefault().register(this);
	}
}
