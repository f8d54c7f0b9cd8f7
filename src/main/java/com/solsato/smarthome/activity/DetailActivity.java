/*
 * Hosts one detail screen at a time in the R.id.content container. On a fresh start, onCreate
 * calls initDatabase, which reads the Intent's "typeString" extra and adds the matching fragment,
 * falling back to the int "type" extra when no tag matches, and copies the Intent extras that
 * fragment needs into its arguments. Later screens arrive through ChangeFragmentEvent, which
 * replaces the current fragment and pushes the change on the back stack. Key presses, back presses
 * and long-connection service bind and unbind callbacks go to every attached BaseFragment, and the
 * first fragment that consumes a key or back press stops the loop. CRUDEvent results from
 * EventBus, which is subscribed only between onStart and onStop, are shown as hint dialogs unless
 * eventsEnabled is false.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.solsato.android.service.LongConnService;
import com.solsato.event.CRUDEvent;
import com.solsato.event.ChangeFragmentEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.acmodule.ACTVConfig;
import com.solsato.smarthome.aircondition.ACControllFragment;
import com.solsato.smarthome.anfang.HouseDefenceFragment;
import com.solsato.smarthome.anfang.UserCenterFragment;
import com.solsato.smarthome.audio.AudioFragment;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.cooperate.InsuranceConferFragment;
import com.solsato.smarthome.cooperate.InsuranceFragment;
import com.solsato.smarthome.device.AddDeviceFragment;
import com.solsato.smarthome.device.DelDeviceFragment;
import com.solsato.smarthome.device.ReplaceDevCompleteFragment;
import com.solsato.smarthome.device.ReplaceFragment;
import com.solsato.smarthome.dialogfragment.AddSceneFragment;
import com.solsato.smarthome.fragment.DevicesFragment;
import com.solsato.smarthome.fragment.EnergyChartFragment;
import com.solsato.smarthome.fragment.EnvironmentChartFragment;
import com.solsato.smarthome.fragment.FailureFeedbackFragment;
import com.solsato.smarthome.fragment.FragmentLife;
import com.solsato.smarthome.fragment.MyPropertyFragment;
import com.solsato.smarthome.fragment.RoomFragment;
import com.solsato.smarthome.fragment.ScannerFragment;
import com.solsato.smarthome.fragment.SceneBoardFragment;
import com.solsato.smarthome.fragment.SceneFragment;
import com.solsato.smarthome.fragment.SubAccountFragment;
import com.solsato.smarthome.fragment.SysSetFragment;
import com.solsato.smarthome.linkage.AddLinkageFragment;
import com.solsato.smarthome.linkage.DeviceConditionFragment;
import com.solsato.smarthome.linkage.MasterLinkageFragment;
import com.solsato.smarthome.linkage.SetLinkageRangeFragment;
import com.solsato.smarthome.linkage.SlaveDeviceLinkageFragment;
import com.solsato.smarthome.linkage.SlaveSceneLinkageFragment;
import com.solsato.smarthome.lock.LockConfigFragment;
import com.solsato.smarthome.lock.LockControllFragment;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 承载各个详细界面Fragment的Activity，根据Intent中的typeString或type显示对应的Fragment
 */
public class DetailActivity extends BaseActivity {

    /**
     * Stays null until onCreate assigns it, so every show method, replaceFragment and the fragment
     * fan-out loops rely on onCreate having run first.
     */
    private FragmentManager fragmentManager;
    /**
     * Gates the whole body of onEventMainThread(CRUDEvent). It starts true and is changed only
     * through setTranslucentStatus, so while it is false no result dialog appears and result code
     * 10 no longer triggers onBackPressed.
     */
    boolean eventsEnabled = true;

    /**
     * Forwards the "deviceType" and "device" parcelables from the Intent unchanged. If the caller
     * left either out, the fragment receives a null entry under that key.
     */
    private void showReplaceDevice() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ReplaceFragment replaceFragment = new ReplaceFragment();
        Bundle cs = new Bundle();
        cs.putParcelable("deviceType", getIntent().getParcelableExtra("deviceType"));
        cs.putParcelable("device", getIntent().getParcelableExtra("device"));
        replaceFragment.setArguments(cs);
        // The first screen is added without addToBackStack, so when no fragment intercepts the
        // back press, pressing back on it finishes the activity instead of leaving an empty
        // container.
        fragmentTransaction.add(R.id.content, replaceFragment, "replaceDevice");
        fragmentTransaction.commit();
    }

    /**
     * 显示换装设备完成fragment
     */
    private void showReplaceFinishDevice() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ReplaceDevCompleteFragment replaceDeviceFinishFragment = new ReplaceDevCompleteFragment();
        Bundle cs = new Bundle();
        // Falls back to 1 when the caller put no "result" extra, so the completion screen always
        // receives an int.
        cs.putInt("result", getIntent().getIntExtra("result", 1));
        replaceDeviceFinishFragment.setArguments(cs);
        fragmentTransaction.add(R.id.content, replaceDeviceFinishFragment, "replaceFinishDevice");
        fragmentTransaction.commit();
    }

    /**
     * 显示设备故障反馈fragment
     */
    private void showFeedBack() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FailureFeedbackFragment failureFeedbackFragment = new FailureFeedbackFragment();
        fragmentTransaction.add(R.id.content, failureFeedbackFragment, "feedBack");
        fragmentTransaction.commit();
    }

    /**
     * 显示房间设置fragment
     */
    private void showRoomSet() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        RoomFragment roomFragment = new RoomFragment();
        fragmentTransaction.add(R.id.content, roomFragment, "roomSet");
        fragmentTransaction.commit();
    }

    /**
     * 显示系统设置fragment
     */
    private void showSysSet() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SysSetFragment sysSetFragment = new SysSetFragment();
        fragmentTransaction.add(R.id.content, sysSetFragment, "sysSet");
        fragmentTransaction.commit();
    }

    /**
     * 显示防区设置fragment
     */
    private void showHouseDefence() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        HouseDefenceFragment houseDefenceFragment = new HouseDefenceFragment();
        fragmentTransaction.add(R.id.content, houseDefenceFragment, "houseDefence");
        fragmentTransaction.commit();
    }

    /**
     * 显示个人中心fragment
     */
    private void showUserCenter() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        UserCenterFragment userCenterFragment = new UserCenterFragment();
        fragmentTransaction.add(R.id.content, userCenterFragment, "userCenter");
        fragmentTransaction.commit();
    }

    /**
     * 显示生活信息fragment
     */
    private void showLifeFragment() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FragmentLife f = new FragmentLife();
        fragmentTransaction.add(R.id.content, f, "lifeFragment");
        fragmentTransaction.commit();
    }

    /**
     * 显示能耗图表信息fragment
     */
    private void showEnergyChart() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        EnergyChartFragment f = new EnergyChartFragment();
        fragmentTransaction.add(R.id.content, f, "energyFragment");
        fragmentTransaction.commit();
    }

    /**
     * 显示环境图表信息fragment
     */
    private void showEnvironmentChart() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        EnvironmentChartFragment f = new EnvironmentChartFragment();
        fragmentTransaction.add(R.id.content, f, "environmentFragment");
        fragmentTransaction.commit();
    }

    /**
     * Passes the Intent's "room" parcelable, or null if it is absent, to the scanner screen.
     */
    private void showScanner() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ScannerFragment scannerFragment = new ScannerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("room", getIntent().getParcelableExtra("room"));
        scannerFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, scannerFragment, "scanner");
        fragmentTransaction.commit();
    }

    /**
     * Chooses the first screen. Each tag test is written as "literal".equals(tag), so a missing
     * typeString (null) matches none of them and falls through to the int "type" switch. For
     * example, an Intent without typeString but with type 4 opens the energy chart, and one with
     * neither extra reaches the default branch and leaves the container empty.
     */
    private void initDatabase() {
        String tag = getIntent().getStringExtra("typeString");
        // This is the only branch that checks data before showing its fragment. It reads the value
        // with id 42 of the virtual device named by "audioDeviceId" in the current property info
        // from requestData.
        if ("audioFragment".equals(tag)) {
            // 音乐控制模块没有数据时提示并关闭界面
            if (TextUtils.isEmpty(requestData.getCurrentPropertyInfoEntity()
                    .getVirtualDevice(getIntent().getIntExtra("audioDeviceId", 0)).getValueById(42))) {
                ToastUtils.showToast(DetailActivity.this, "无法获取音乐控制模块数据");
                finish();
            } else {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                // Uses the same default of 0 as the check above, so the fragment receives exactly
                // the device id that was just validated.
                bundle.putInt("audioDeviceId", getIntent().getIntExtra("audioDeviceId", 0));
                AudioFragment audioFragment = new AudioFragment();
                audioFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.content, audioFragment, "audioFragment");
                fragmentTransaction.commit();
            }
        } else if ("scanner".equals(tag)) {
            showScanner();
        } else if ("userCenter".equals(tag)) {
            showUserCenter();
        } else if ("houseDefence".equals(tag)) {
            showHouseDefence();
        } else if ("sysSet".equals(tag)) {
            showSysSet();
        } else if ("feedBack".equals(tag)) {
            showFeedBack();
        } else if ("roomSet".equals(tag)) {
            showRoomSet();
        } else if ("replaceDevice".equals(tag)) {
            showReplaceDevice();
        } else if ("replaceFinishDevice".equals(tag)) {
            showReplaceFinishDevice();
        } else if ("insurance".equals(tag)) {
            showInsurance();
        } else if ("insuranceConfer".equals(tag)) {
            showInsuranceConfer();
        } else if ("lockControll".equals(tag)) {
            showLockControll();
        } else if ("lockConfig".equals(tag)) {
            showLockConfig();
        } else if ("actvConfig".equals(tag)) {
        	showActvConfig();
        } else if("addLinkage".equals(tag)){
        	showAddLinkage();
        } else if("setLinkageRange".equals(tag)){
        	showSetLinkageRange();
        } else if("masterLinkage".equals(tag)){
        	showMasterLinkage();
        } else if("slaveLinkage".equals(tag)) {
        	showSlaveLinkage();
        } else if("slaveSceneLinkage".equals(tag)){
        	showSlaveSceneLinkage();
        } else if("editLinkageMaster".equals(tag)){
        	showEditLinkageMaster();
        } else if("addDevice".equals(tag)) {
        	showAddDevice();
        } else if("delDevice".equals(tag)){
        	showDelDevice();
        } else if("sceneBoard".equals(tag)){
        	showSceneBoard();
        } else if("MyPropertyFragment".equals(tag)) {
        	showMyProperty();
        } else if("SubAccountFragment".equals(tag)) {
        	showSubAccount();
        } else if("acControl".equals(tag)) {
        	showAcControl();
        } else {
            // Reached only when typeString matched none of the tags above. A missing "type" extra
            // gives -1, which no case handles.
            switch (getIntent().getIntExtra("type", -1)) {
                case 1:
                    // The room panel's device shortcut: the devices of its room.
                    Bundle roomBundle = new Bundle();
                    roomBundle.putParcelable("room", getIntent().getParcelableExtra("room"));
                    DevicesFragment devicesFragment = new DevicesFragment();
                    devicesFragment.setArguments(roomBundle);
                    fragmentManager.beginTransaction().add(R.id.content, devicesFragment, "devices").commit();
                    break;
                case 2:
                    // The scene list gets no arguments, unlike the devices screen in case 1.
                    fragmentManager.beginTransaction().add(R.id.content, new SceneFragment(), "scene").commit();
                    break;
                case 4:
                    showEnergyChart();
                    break;
                case 3:
                    showEnvironmentChart();
                    break;
                // Opens AddSceneFragment with an empty arguments bundle. The only difference from
                // case 7 is that these arguments lack "isModify" and the scene extras.
                case 6:
                    Bundle bundle = new Bundle();
                    AddSceneFragment homeSceneModifyFragment = new AddSceneFragment();
                    homeSceneModifyFragment.setArguments(bundle);
                    FragmentTransaction sceneFragmentTransaction = fragmentManager.beginTransaction();
                    sceneFragmentTransaction.add(R.id.content, homeSceneModifyFragment, "homeScene");
                    sceneFragmentTransaction.commit();
                    break;
                case 5:
                    showLifeFragment();
                    break;
                // Opens the same AddSceneFragment with "isModify" set to true and copies
                // "devInScene", "sceneName", "sceneID" and "scene" from the Intent. Any of these
                // the caller omitted arrives as null.
                case 7:
                    Bundle bundles = new Bundle();
                    AddSceneFragment homeSceneModifyFragments = new AddSceneFragment();
                    bundles.putBoolean("isModify", true);
                    bundles.putSerializable("devInScene", getIntent().getSerializableExtra("devInScene"));
                    bundles.putString("sceneName", getIntent().getStringExtra("sceneName"));
                    bundles.putString("sceneID", getIntent().getStringExtra("sceneID"));
                    bundles.putParcelable("scene", getIntent().getParcelableExtra("scene"));
                    homeSceneModifyFragments.setArguments(bundles);
                    FragmentTransaction sceneFragmentTransactions = fragmentManager.beginTransaction();
                    sceneFragmentTransactions.add(R.id.content, homeSceneModifyFragments, "homeSceneModify");
                    sceneFragmentTransactions.commit();
                    break;
                // Also catches any type value without a case, such as 0 or 8. It only logs the
                // error, so the activity stays open with nothing in R.id.content.
                default:
                    LogUtils.logError("DetailActivity", "没有传类型过来~");
            }
        }
    }

    /**
     * Passes the Intent's "device" parcelable to the air-conditioner control screen under the same
     * key.
     */
    private void showAcControl() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ACControllFragment fragment = new ACControllFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("device", getIntent().getParcelableExtra("device"));
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, fragment, "acControl");
        fragmentTransaction.commit();
	}

	/**
	 * Gives the fragment an empty but non-null arguments bundle, so the fragment can call
	 * getArguments() without a null check.
	 */
	private void showSubAccount() {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SubAccountFragment fragment = new SubAccountFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, fragment, "SubAccountFragment");
        fragmentTransaction.commit();
	}

	/**
	 * Like showSubAccount, this adds its fragment with an empty arguments bundle and tags it with
	 * the fragment's class name.
	 */
	private void showMyProperty() {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        MyPropertyFragment fragment = new MyPropertyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, fragment, "MyPropertyFragment");
        fragmentTransaction.commit();
	}

	/**
	 * Forwards both "device" and "deviceType", the same pair that showDelDevice forwards.
	 */
	private void showSceneBoard() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SceneBoardFragment fragment = new SceneBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("device", getIntent().getParcelableExtra("device"));
        bundle.putParcelable("deviceType", getIntent().getParcelableExtra("deviceType"));
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, fragment, "sceneBoard");
        fragmentTransaction.commit();
	}

	/**
	 * Forwards "device" and "deviceType" and tags the fragment "delDevice".
	 */
	private void showDelDevice() {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DelDeviceFragment fragment = new DelDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("device", getIntent().getParcelableExtra("device"));
        bundle.putParcelable("deviceType", getIntent().getParcelableExtra("deviceType"));
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, fragment, "delDevice");
        fragmentTransaction.commit();
	}

	/**
	 * Forwards "deviceType" and "room". No "device" is passed because no device exists yet on this
	 * screen.
	 */
	private void showAddDevice() {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        AddDeviceFragment fragment = new AddDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("deviceType", getIntent().getParcelableExtra("deviceType"));
        bundle.putParcelable("room", getIntent().getParcelableExtra("room"));
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, fragment, "addDevice");
        fragmentTransaction.commit();
	}

	/**
	 * Reuses DeviceConditionFragment and hands it the Intent's "deviceConditionObject". The
	 * fragment is tagged "editLinkageMaster" rather than with its class name.
	 */
	private void showEditLinkageMaster() {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DeviceConditionFragment fragment = new DeviceConditionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("deviceConditionObject", getIntent().getParcelableExtra("deviceConditionObject"));
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, fragment, "editLinkageMaster");
        fragmentTransaction.commit();
	}

	/**
	 * Adds SlaveSceneLinkageFragment with an empty arguments bundle; no Intent extras are
	 * forwarded.
	 */
	private void showSlaveSceneLinkage() {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SlaveSceneLinkageFragment fragment = new SlaveSceneLinkageFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, fragment, "slaveSceneLinkage");
        fragmentTransaction.commit();
	}

	/**
	 * Copies two parcelable lists, "SLAVE_DEVICES" and "avoidDevices", from the Intent. Each
	 * becomes null in the arguments if the caller did not supply it.
	 */
	private void showSlaveLinkage() {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SlaveDeviceLinkageFragment fragment = new SlaveDeviceLinkageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SLAVE_DEVICES", getIntent().getParcelableArrayListExtra("SLAVE_DEVICES"));
        bundle.putParcelableArrayList("avoidDevices", getIntent().getParcelableArrayListExtra("avoidDevices"));
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, fragment, "slaveLinkage");
        fragmentTransaction.commit();
	}

	/**
	 * Forwards only the "avoidDevices" list, unlike showSlaveLinkage, which also passes
	 * "SLAVE_DEVICES".
	 */
	private void showMasterLinkage() {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        MasterLinkageFragment fragment = new MasterLinkageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("avoidDevices", getIntent().getParcelableArrayListExtra("avoidDevices"));
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, fragment, "masterLinkage");
        fragmentTransaction.commit();
	}

	/**
	 * The weekday flags are forwarded as given and are null if absent. START_TIME and END_TIME
	 * fall back to 0 when the caller omitted them.
	 */
	private void showSetLinkageRange() {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SetLinkageRangeFragment fragment = new SetLinkageRangeFragment();
        Bundle bundle = new Bundle();
        bundle.putBooleanArray("SELECT_WEEKS", getIntent().getBooleanArrayExtra("SELECT_WEEKS"));
        bundle.putLong("START_TIME", getIntent().getLongExtra("START_TIME", 0));
        bundle.putLong("END_TIME", getIntent().getLongExtra("END_TIME", 0));
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, fragment, "setLinkageRange");
        fragmentTransaction.commit();
	}

	/**
	 * "modifyLinkage" is forwarded as is. When it is absent the fragment receives null under that
	 * key.
	 */
	private void showAddLinkage() {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        AddLinkageFragment fragment = new AddLinkageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("modifyLinkage", getIntent().getParcelableExtra("modifyLinkage"));
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, fragment, "addLinkage");
        fragmentTransaction.commit();
	}

	/**
	 * 显示ACTV配置界面
	 */
	private void showActvConfig() {
        // Forwards the Intent's "device" parcelable to the ACTVConfig screen.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ACTVConfig fragment = new ACTVConfig();
        Bundle bundle = new Bundle();
        bundle.putParcelable("device", getIntent().getParcelableExtra("device"));
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.content, fragment, "actvConfig");
        fragmentTransaction.commit();
	}

	/**
     * 编辑门锁配置Fragment
     */
    private void showLockConfig() {
		// Hands the Intent's "device" parcelable to the lock configuration screen.
		FragmentTransaction fragmentTransacion = fragmentManager.beginTransaction();
		LockConfigFragment fragment = new LockConfigFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("device", getIntent().getParcelableExtra("device"));
		fragment.setArguments(bundle);
		fragmentTransacion.add(R.id.content, fragment,"lockConfig");
		fragmentTransacion.commit();
	}

	/**
     * 显示门锁控制界面
     */
	private void showLockControll() {
		// Hands the Intent's "device" parcelable to the lock control screen.
		FragmentTransaction fragmentTranscation = fragmentManager.beginTransaction();
		LockControllFragment fragment = new LockControllFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("device", getIntent().getParcelableExtra("device"));
		fragment.setArguments(bundle);
		fragmentTranscation.add(R.id.content, fragment, "lockControll");
		fragmentTranscation.commit();
	}

	/**
     * 显示InsuranceConfer fragment
     */
    private void showInsuranceConfer() {
        // Adds the fragment with no arguments; the screen takes nothing from the Intent.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment insuranceConfer = new InsuranceConferFragment();
        fragmentTransaction.add(R.id.content, insuranceConfer, "insuranceConfer");
        fragmentTransaction.commit();
    }

    /**
     * 显示Insurance fragment
     */
    private void showInsurance() {
        // Adds the fragment with no arguments; the screen takes nothing from the Intent.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment insurance = new InsuranceFragment();
        fragmentTransaction.add(R.id.content, insurance, "insurance");
        fragmentTransaction.commit();
    }

    /**
     * Used by onEventMainThread(ChangeFragmentEvent) to swap the visible screen. It replaces
     * whatever is in R.id.content without a tag and records the change on the back stack, so a
     * later back press not intercepted by a fragment pops back to the previous screen.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.content, fragment);
        ft.addToBackStack(null);
        ft.setCustomAnimations(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
        ft.commit();
    }

    /**
     * Forwards the bind callback to each attached BaseFragment in fragment-manager order. The loop
     * condition treats a null list as empty, and instanceof also skips null slots in the list.
     */
    @Override
    public void onConnServiceBound(LongConnService service) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onConnServiceBound(service);
            }
        }
    }

    /**
     * Only flips eventsEnabled. Passing false silences every CRUDEvent dialog until it is set back
     * to true.
     */
    public void setTranslucentStatus(boolean on) {
        eventsEnabled = on;
    }

    @Override
    public void onConnServiceUnbound(LongConnService service) {
        // Mirrors onConnServiceBound: each attached BaseFragment gets the unbind callback, and a
        // null list or null entry is skipped.
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onConnServiceUnbound(service);
            }
        }
    }


    /**
     * Offers every key event to the attached BaseFragments in list order. The first one that
     * returns true consumes the event, so later fragments never see it and super is not called.
     * Because super.dispatchKeyEvent is what leads to onKeyDown, a consumed event also never
     * reaches onKeyDown below.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment) {
                if (((BaseFragment) fragment).onKeyEvent(event)) {
                    return true;
                }
            }
        }
        // Reached only when no fragment consumed the event, so normal activity key handling runs.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Any BaseFragment whose interceptsBackPress returns true ends handling here. Otherwise super
     * pops the back stack entry added by replaceFragment, or finishes the activity when the stack
     * is empty.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment) {
                if (((BaseFragment) fragment).interceptsBackPress()) {
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Must be assigned before initDatabase, because every show method begins a transaction on
        // this manager.
        fragmentManager = getSupportFragmentManager();
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            initDatabase();
        }
    }

    /**
     * Delivered on the main thread by EventBus while the activity is between onStart and onStop. A
     * non-empty result string takes precedence, and in that case the numeric result code is
     * ignored.
     */
    public void onEventMainThread(CRUDEvent event) {
        if (eventsEnabled) {
            if (!TextUtils.isEmpty(event.getResultString())) {
                showHintDialog(event.getResultString());
                if (event.getDelay() != 0) {
                    // Posted only when the event carries a non-zero delay. Because this handler
                    // already runs on the UI thread, runOnUiThread executes the runnable
                    // immediately instead of queueing it.
                    runOnUiThread(new FinishDelayedRunnable(this, event));
                }
            } else {
                // Maps numeric result codes to fixed messages. Codes without a case, such as 5, 6
                // or 12, show nothing.
                switch (event.getResult()) {
                    case 0:
                        showHintDialog("设备添加成功");
                        break;
                    case 1:
                        showHintDialog("设备添加失败");
                        break;
                    case 2:
                        showHintDialog("设备添加超时");
                        break;
                    case 3:
                        showHintDialog("请再次触发设备");
                        break;
                    case 7:
                        showHintDialog("删除设备成功");
                        break;
                    case 8:
                        showHintDialog("删除设备失败");
                        break;
                    case 9:
                        showHintDialog("删除设备超时");
                        break;
                    case 4:
                        showHintDialog("修改设备成功");
                        break;
                    case 10:
                        showHintDialog("创建成功啦，快去试试新场景吧");
                        // Result 10 also goes back after the message. The call goes through
                        // onBackPressed, so a fragment can still intercept it; otherwise the top
                        // back stack entry is popped or the activity finishes.
                        onBackPressed();
                        break;
                    case 11:
                        showHintDialog("添加场景失败");
                        break;
                    case 16:
                        showHintDialog("已经成功干掉场景啦");
                        break;
                    case 17:
                        showHintDialog("删除场景失败");
                        break;
                    case 26:
                        showHintDialog("玩命创建场景中,请给我点时间");
                        break;
                    case 27:
                        showHintDialog("已经完成50%了,再给我几秒钟");
                        break;
                    case 28:
                        showHintDialog("正在干掉场景，请给我点时间");
                        break;
                    case 29:
                        showHintDialog("收拾战场中，再给我几秒钟");
                        break;
                    case 30:
                        showHintDialog("当前房间中没有可用于添加场景的设备，请先添加设备吧");
                        break;
                }
            }
        }
    }

    /**
     * Arguments are set only when both the name and the value are present. They replace any
     * arguments the fragment already had; for example, argsName "device" with parcelable p gives
     * the bundle {"device": p}.
     */
    public void onEventMainThread(ChangeFragmentEvent event) {
        Fragment fragment = event.getFragment();
        if (event.getArgsName() != null && event.getArgs() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(event.getArgsName(), event.getArgs());
            fragment.setArguments(bundle);
        }
        // A null fragment only skips the swap; the current screen stays.
        if (fragment != null) {
            LogUtils.logError("DetailActivity", "显示碎片");
            replaceFragment(fragment);
        }
    }

    /**
     * Same first-consumer-wins fan-out as dispatchKeyEvent, applied to key-down callbacks. It runs
     * only for events that no fragment consumed in dispatchKeyEvent.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment) {
                if (((BaseFragment) fragment).onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Greenrobot EventBus rejects registering a subscriber that is already registered, so any
        // earlier registration is removed first to keep a single subscription.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unsubscribes before super.onStop, so CRUDEvent and ChangeFragmentEvent posts made while
        // the activity is stopped do not reach it.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
