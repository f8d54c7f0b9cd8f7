/*
 * Runs the pairing stage of adding a device. It reads type, room, name, gateway ID and device type
 * from the arguments, sends an add request through PropertyConfigService, and shows a per-type
 * hint, the device icon and a 20-second countdown. Types -7 and 39 instead show a camera ID field,
 * whose button checks the ID and sends a virtual-device request. Results arrive as CRUDEvents on
 * the main thread between onStart and onStop: code 32 triggers a retry, and codes 0, 1, 2, 31 and
 * 33 move to AddDevCompleteFragment. Cancelling for any type except -7 sends ReqAddDeviceStop for
 * the gateway.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRoom;
import com.solsato.domain.VirtualDevice;
import com.solsato.event.CRUDEvent;
import com.solsato.event.UpdateAddDevProgressEvent;
import com.solsato.service.PropertyConfigService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.AddDevActivity;
import com.solsato.smarthome.activity.ScanCamDIDActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddDevMatchFragment extends BaseFragment {

    private View rootView;
    private int typeCode;
    private SWRoom room;
    private DeviceType deviceType;
    private String devName;

    int attempts = 0;

    /**
     * Replaced in applyViewState by the "gatewayID" argument, which may be null; it fills every
     * "gwid" field sent from here.
     */
    String gatewayId = "";

    private DisplayImageOptions imageOptions;
    ImageLoader imageLoader = ImageLoader.getInstance();

    @BindView(R.id.iv_dev)
    ImageView ivDev;
    @BindView(R.id.rl_camera)
    RelativeLayout rlCamera;
    @BindView(R.id.et_camera_did)
    EditText etCameraDID;
    @BindView(R.id.btn_addCameraNext)
    Button btnAddCameraNext;

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    /**
     * Only the most recent countdown is held; cancelCountdown stops that one and clears the
     * reference.
     */
    private CountDownTimer timer;

    /**
     * Request code matched in onActivityResult to recognise the scanner's reply.
     */
    private int scanRequestCode = 3;

    /**
     * 判断摄像头是否已经添加过
     */
    private boolean isCameraAdded(String did) {
        // Scans the security devices for a VirtualDevice whose URL equals did and stops at the
        // first match. A null or empty list, or a null did, gives false.
        boolean isAdded = false;

        ArrayList<BaseDevice> cams = DeviceUtil.getSecurityDevices(requestData);
        if (cams != null && cams.size() >= 1) {
            for (BaseDevice cam : cams) {
                if (cam instanceof VirtualDevice) {
                    VirtualDevice virtualDevice = (VirtualDevice) cam;
                    if (did != null && did.equals(virtualDevice.getUrl())) {
                        isAdded = true;
                        break;
                    }
                }
            }
        }

        return isAdded;
    }

    /**
     * Despite its name, sends the ReqAddVirtual request used for type 41. It carries the name,
     * type and room ID as strings, plus a "V" list of three control entries with cids 20, 55 and
     * 56 and empty values. The reply goes to AddDevMatchCameraResultHandler.
     */
    private void saveViewState() {
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("action", "ReqAddVirtual");
        jsonMap.put("n", devName);
        jsonMap.put("t", typeCode + "");
        jsonMap.put("r", room.getId() + "");
        List valueList = new ArrayList();
        Map controlMapGet = new HashMap();
        controlMapGet.put("cid", "20");
        controlMapGet.put("v", "");
        valueList.add(controlMapGet);
        Map controlMapRw = new HashMap();
        controlMapRw.put("cid", "55");
        controlMapRw.put("v", "");
        valueList.add(controlMapRw);
        Map controlMapChk = new HashMap();
        controlMapChk.put("cid", "56");
        controlMapChk.put("v", "");
        valueList.add(controlMapChk);
        jsonMap.put("V", valueList);
        PropertyConfigService.submitConfigMap(requestData, jsonMap, new AddDevMatchCameraResultHandler(this));
    }

    /**
     * Sends ReqAddDevice with the name, the room ID (as a number, unlike the string in the virtual
     * requests), the gateway ID and the type as a string. It is used for the normal pairing path
     * and on each retry, and replies go to AddDevMatchCameraResultChecker.
     */
    private void restoreViewState() {
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        jsonMap.put("action", "ReqAddDevice");
        jsonMap.put("name", devName);
        jsonMap.put("room", room.getId());
        jsonMap.put("gwid", gatewayId);
        jsonMap.put("type", typeCode + "");
        PropertyConfigService.submitConfigMap(requestData, jsonMap, new AddDevMatchCameraResultChecker(this));
    }

    /**
     * Copies the arguments into fields and must run before anything reads typeCode, room or
     * devName. A missing "type" becomes -100, which later hits the default toast in
     * createViewState.
     */
    private void applyViewState() {
        Bundle bundle = getArguments();
        typeCode = bundle.getInt("type", -100);
        room = bundle.getParcelable("room");
        devName = bundle.getString("devName");
        gatewayId = bundle.getString("gatewayID");

        deviceType = getArguments().getParcelable("deviceType");
    }

    /**
     * Resets attempts and starts the countdown only for non-camera types. It then loads the device
     * type's add icon with imageOptions and picks the hint text by type; types with an empty case
     * keep the layout's hint.
     */
    private void createViewState() {
        attempts = 0;

        if (typeCode == -7 || typeCode == 39) {
            tvTimer.setVisibility(View.GONE);
        } else {
            tvTimer.setVisibility(View.VISIBLE);
            startCountdown();
        }

        imageLoader.displayImage(deviceType.getAddIcon(), ivDev, imageOptions);

        switch (typeCode) {
            case -8:
                break;
            case -7:
                tvTips.setText(getResources().getString(R.string.add_dev_tip_camera));
                break;
            case -2: // 传感器
                tvTips.setText(getResources().getString(R.string.add_dev_tip_button));
                break;
            case -1: //预警器
                break;
            case 5: // 空调
                tvTips.setText(getResources().getString(R.string.add_dev_tip_long_press));
                break;
            case 8: // 窗帘
                tvTips.setText(getResources().getString(R.string.add_dev_tip_press));
                break;
            case 17: // 温湿度传感器
                break;
            case 19: // pm2.5
                tvTips.setText(getResources().getString(R.string.add_dev_tip_normal));
                break;
            case 20: // 二氧化碳
                tvTips.setText(getResources().getString(R.string.add_dev_tip_normal));
                break;
            case 25: // 人体感应
                break;
            case 29: // 人体感应
                break;
            case 30: // 紧急按钮
                break;
            case 31: // 门磁
                break;
            case 32: // 漏水
                break;
            case 33:
                tvTips.setText(getResources().getString(R.string.add_dev_tip_normal));
                break;
            case 34:
                tvTips.setText(getResources().getString(R.string.add_dev_tip_normal));
                break;
            case 35:
                tvTips.setText(getResources().getString(R.string.add_dev_tip_normal));
                break;
            case 37: // 门磁
                tvTips.setText(getResources().getString(R.string.add_dev_tip_door));
                break;
            case 38: // 人体感应
                tvTips.setText(getResources().getString(R.string.add_dev_tip_motion));
                break;
            case 39:
                tvTips.setText(getResources().getString(R.string.add_dev_tip_scan));
                etCameraDID.setHint("请输入摄像头的sn号");
                break;
            case 41:
                tvTips.setText(getResources().getString(R.string.add_dev_tip_scan));
                break;
            default:
                ToastUtils.showToast(getActivity(), "设备类型不正确");
        }
    }

    /**
     * Restarts the countdown and turns the hint red. It is called after onEventMainThread has
     * cancelled the previous timer, so only one timer runs.
     */
    private void showRetryTip() {
        startCountdown();
        tvTips.setTextColor(Color.RED);
        tvTips.setText("该设备很牛逼，请再次按设备");
    }

    /**
     * 重试添加设备
     */
    private void retryAddDevice() {
        restoreViewState();
    }

    /**
     * 开始倒数计时
     */
    final void startCountdown() {
        // Runs 20 * 1000 = 20000 ms with 1000 ms ticks, about 20 ticks in all. The new timer
        // replaces the field; the previous one is not cancelled here.
        timer = new AddDevMatchCountdownTimer(this, 20 * 1000, 1000);
        timer.start();
    }

    /**
     * 重新发添加请求
     */
    final void restartAddDevice() {
        // Sends ReqAddDevice again and starts a new 20-second countdown.
        restoreViewState();
        startCountdown();
    }

    /**
     * 发送停止添加请求
     */
    final void cancelAddRequest() {
        // Stops the local countdown before sending ReqAddDeviceStop for gatewayId; the reply goes
        // to AddDevMatchStopAddCallback.
        cancelCountdown();

        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("action", "ReqAddDeviceStop");
        jsonMap.put("gwid", gatewayId);
        PropertyConfigService.submitConfigMap(requestData, jsonMap, new AddDevMatchStopAddCallback(this));
    }

    /**
     * Accepts only a non-empty, all-digit ID: "123456" passes and "12a456" fails. It then sends
     * ReqAddVirtual with cid 16 empty and cid 17 holding the ID, handled by
     * AddDevMatch360CameraCallback. Unlike requestAddByViewDid, it does not check for a camera
     * that is already added.
     */
    private void requestAddByDid() {
        String did = etCameraDID.getText().toString().trim();

        if (TextUtils.isEmpty(did) || !TextUtils.isDigitsOnly(did)) {
            ToastUtils.showToast(getActivity(), "请输入正确的摄像头sn号，在摄像头背面可以找到");
        } else {
            HashMap<String, Object> jsonMap = new HashMap<>();
            jsonMap.put("action", "ReqAddVirtual");
            jsonMap.put("n", devName);
            jsonMap.put("t", typeCode + "");
            jsonMap.put("r", room.getId() + "");
            List valueList = new ArrayList();
            Map controlMapGet = new HashMap();
            controlMapGet.put("cid", "16");
            controlMapGet.put("v", "");
            valueList.add(controlMapGet);
            Map controlMapRw = new HashMap();
            controlMapRw.put("cid", "17");
            controlMapRw.put("v", did);
            valueList.add(controlMapRw);
            jsonMap.put("V", valueList);
            PropertyConfigService.submitConfigMap(requestData, jsonMap, new AddDevMatch360CameraCallback(this));
        }
    }

    /**
     * Requires the "VIEW-" prefix and exactly 17 characters, that is 12 after the 5-character
     * prefix. It then rejects IDs already found among the virtual devices before sending the same
     * cid 16/17 request, with replies going to AddDevMatchVirtualDeviceCallback.
     */
    private void requestAddByViewDid() {
        String did = etCameraDID.getText().toString().trim();

        if (TextUtils.isEmpty(did) || !did.startsWith("VIEW-") || did.length() != 17) {
            ToastUtils.showToast(getActivity(), "请输入正确的摄像头DID，在摄像头背面可以找到");
        } else if (isCameraAdded(did)) {
            ToastUtils.showToast(getActivity(), "该摄像头已经添加过了，请不要重复添加");
        } else {
            HashMap<String, Object> jsonMap = new HashMap<>();
            jsonMap.put("action", "ReqAddVirtual");
            jsonMap.put("n", devName);
            jsonMap.put("t", typeCode + "");
            jsonMap.put("r", room.getId() + "");
            List valueList = new ArrayList();
            Map controlMapGet = new HashMap();
            controlMapGet.put("cid", "16");
            controlMapGet.put("v", "");
            valueList.add(controlMapGet);
            Map controlMapRw = new HashMap();
            controlMapRw.put("cid", "17");
            controlMapRw.put("v", did);
            valueList.add(controlMapRw);
            jsonMap.put("V", valueList);
            PropertyConfigService.submitConfigMap(requestData, jsonMap, new AddDevMatchVirtualDeviceCallback(this));
        }
    }

    /**
     * 停止倒数计时
     */
    private void cancelCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Type -7 uses the VIEW- format check; any other type reaching this button, which is only
     * shown for -7 and 39, uses the digits-only check.
     */
    @OnClick(R.id.btn_addCameraNext)
    public void addCamera() {
        if (typeCode == -7) {
            requestAddByViewDid();
        } else {
            requestAddByDid();
        }
    }

    /**
     * Type -7 never sent a pairing request, so it just closes; other types, including 39, send the
     * stop request first.
     */
    @OnClick(R.id.btn_cancel)
    public void cancelAdd() {
        if (typeCode == -7) {
            getActivity().finish();
        } else {
            cancelAddRequest();
            getActivity().finish();
        }
    }

    /**
     * Public hook that, for any type except -7, cancels the countdown and sends ReqAddDeviceStop.
     */
    public void initDatabase() {
        if (typeCode != -7) {
            cancelCountdown();
            cancelAddRequest();
        }
    }

    @OnClick(R.id.btn_scan)
    public void scanDID() {
        Intent i = new Intent(getActivity(), ScanCamDIDActivity.class);
        startActivityForResult(i, scanRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fills the ID field only for this fragment's scan request with a RESULT_OK reply, using
        // the "did" extra.
        if (requestCode == scanRequestCode && resultCode == getActivity().RESULT_OK){
            etCameraDID.setText(data.getStringExtra("did"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Marks step 1 in the activity's shared counter; progress 1 is posted below.
        AddDevActivity.currentStep = 1;

        rootView = inflater.inflate(R.layout.fragment_add_device_match, container, false);
        ButterKnife.bind(this, rootView);

        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_sth_dp_common)
                .showImageForEmptyUri(R.drawable.ic_sth_dp_common)
                .cacheInMemory(true)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        EventBus.getDefault().post(new UpdateAddDevProgressEvent(1));

        // Must run before the branch below, which depends on typeCode, and before createViewState.
        applyViewState();

        // Camera types wait for the user's ID. Other types send their add request at once: type 41
        // as a virtual-device request and the rest as ReqAddDevice.
        if (typeCode == -7 || typeCode == 39) {
            rlCamera.setVisibility(View.VISIBLE);
            btnAddCameraNext.setVisibility(View.VISIBLE);

        } else {
            rlCamera.setVisibility(View.GONE);
            btnAddCameraNext.setVisibility(View.GONE);

            if (typeCode == 41) {
                saveViewState();
            } else {
                restoreViewState();
            }
        }

        createViewState();
        return rootView;

    }

    /**
     * EventBus calls this on the main thread for each CRUDEvent while registered. The countdown is
     * cancelled first. Result 32 shows the retry hint, restarts the countdown and resends
     * ReqAddDevice; codes 0, 1, 2, 31 and 33 open AddDevCompleteFragment carrying the code. Any
     * other code only leaves the countdown stopped.
     */
    public void onEventMainThread(CRUDEvent event) {
        cancelCountdown();

        int result = event.getResult();

        AddDevCompleteFragment finalFragment = new AddDevCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("result", result);
        finalFragment.setArguments(bundle);

        switch (result) {
            case 32:
                showRetryTip();
                retryAddDevice();
                break;
            case 0:
            case 1:
            case 2:
            case 31:
            case 33:
                ((AddDevActivity)getActivity()).showFragment(finalFragment);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so results that arrive while the fragment is
        // stopped are not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
