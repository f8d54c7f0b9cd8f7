/*
 * Lets the user create a scene, or edit one when the arguments set isModify, from the devices that
 * DeviceUtil reports as usable in scenes. onCreateView binds the views and runs initDatabase().
 * That method clones those devices, puts the devices already in an edited scene into
 * selectedDevices using the devInScene argument, and groups live device copies by room for a
 * SlaveDeviceAdapter. addScene() checks the name and the selection, turns selectedDevices into
 * action maps with saveViewState(), and sends a capture or modify request through
 * ConfigUpdateRequest. The type-to-(cid, service) table in saveViewState() and the decoding in
 * initDatabase() must stay in step.
 */
package com.solsato.smarthome.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DevinScene;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWScene;
import com.solsato.domain.VirtualDevice;
import com.solsato.event.CRUDEvent;
import com.solsato.service.ConfigUpdateRequest;
import com.solsato.service.DeviceStatusReceiver;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.linkage.LinkageSection;
import com.solsato.smarthome.linkage.SlaveDeviceAdapter;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddSceneFragment extends BaseFragment {
    @BindView(R.id.tv_topbar_back_where)
    TextView tvBackWhere;
    @BindView(R.id.tv_topbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_topbar_add)
    TextView tvAdd;
    @BindView(R.id.et_linkage_scene_name)
    EditText etSceneName;
    @BindView(R.id.slave_linkage_device)
    ListView slave_linkage_device;

    private View rootView;
    SlaveDeviceAdapter adapter;

    /**
     * Clones of the scene-capable devices, used only to match devInScene entries; the list view is
     * filled from other copies.
     */
    private ArrayList<BaseDevice> clonedDevices;
    private String sceneName;
    private String sceneId;
    private SWScene scene;
    /**
     * True only when the arguments carry isModify=true. It switches the request to ReqSceneModify,
     * adds aid to each action and skips the duplicate-name check when the name is unchanged.
     */
    private boolean modifyMode;
    /**
     * Devices that become scene actions in saveViewState(). In modify mode it starts with one
     * entry per matched devInScene entry, and this same list object is passed to the
     * SlaveDeviceAdapter.
     */
    ArrayList<BaseDevice> selectedDevices = new ArrayList<>();
    /**
     * Sent as the delay of every action; nothing in this class changes it from 0.
     */
    private int delay = 0;

    /**
     * Must run after ButterKnife binding, since it writes straight into the bound views. A
     * sceneName argument fills the name field in both add and edit mode.
     */
    private void initDatabase() {
        tvBackWhere.setText("返回");
        tvTitle.setText("添加场景");
        if (getArguments() != null) {
            String scene = getArguments().getString("sceneName");
            if (!TextUtils.isEmpty(scene)) {
                etSceneName.setText(scene);
            }
        }

        // filtered drives both the clone list and the room sections below, so a device missing
        // from it can be neither preselected nor shown.
        List<BaseDevice> filtered = DeviceUtil.getSceneDevices(requestData);

        clonedDevices = new ArrayList<>();
        for (BaseDevice device : filtered) {
            BaseDevice clone = device.clone();
            // Checks the original's type but casts the clone, so every type-5 device must be an
            // SWLuupDevice. The reset leaves mode Off and the other two fields null, and a matched
            // AC keeps that state when its entry's CID is not 22, 21 or 27.
            if (device.getType() == 5) {
                ((SWLuupDevice) clone).setMode("Off");// 全灭
                ((SWLuupDevice) clone).setFanmode(null);
                ((SWLuupDevice) clone).setCoolHot(null);
            }
            clonedDevices.add(clone);
        }

        // 场景对应的设备列表
        Bundle args = getArguments();
        // 用户想要修改一个场景时
        if (args != null && args.getBoolean("isModify")) {
            // Reached only when isModify is true, because getBoolean gives false for a missing
            // key. sceneName, sceneID and the scene parcelable are read only in this branch.
            modifyMode = args.getBoolean("isModify");
            if (modifyMode) {
                tvAdd.setText("修改");
            }
            sceneName = args.getString("sceneName");
            sceneId = args.getString("sceneID");
            scene = args.getParcelable("scene");

            tvTitle.setText("修改场景");
            // Each DevinScene is one saved action: a device id, a service id, a CID and a value. A
            // null list leaves selectedDevices empty.
            ArrayList<DevinScene> devInSceneFilter = (ArrayList<DevinScene>) getArguments().getSerializable("devInScene");
            LogUtils.logError("AddSceneFragment", "AddSceneFragment-initView()-devInScene.size():" + (devInSceneFilter == null ? 0 : devInSceneFilter.size()));
            if (devInSceneFilter != null) {
                for (DevinScene scene : devInSceneFilter) {
                    boolean specialFlag = false;
                    // Service IDs 26, -9, -7 and 27 take the special path below. There only types
                    // 40 and 41 get a state; a match of another type is still selected unchanged,
                    // and an SWLuupDevice match is skipped.
                    if (("26".equals(scene.getServiceId()) || "-9".equals(scene.getServiceId())) || ("-7".equals(scene.getServiceId()) || (("27".equals(scene.getServiceId()))))) {
                        specialFlag = true;
                    }
                    // 26 and 27 are the service IDs that saveViewState() writes for types 40 and
                    // 41, so they are mapped back here before the type comparison below.
                    if (("26".equals(scene.getServiceId()))) {
                        scene.setDevType(40);
                    }
                    if (("27".equals(scene.getServiceId()))) {
                        scene.setDevType(41);
                    }
                    for (BaseDevice sceneDevice : clonedDevices) {
                        // Matching is by id alone. A clone matched by several entries is updated
                        // by each one and added once per entry; an AC (type 5) adds a fresh copy
                        // per entry instead.
                        if (scene.getDevID() == sceneDevice.getId()) {
                            if (specialFlag) {
                                // continue skips the add at the end, so an SWLuupDevice under a
                                // special service ID is never selected.
                                if (sceneDevice instanceof SWLuupDevice) {
                                    continue;
                                }
                                String value = scene.getDevCIDValue();
                                // 音乐设备处理
                                if (sceneDevice.getType() == 40 && scene.getDevType() == 40) {
                                    // Only the exact string AllPlay counts as on; AllPause or any
                                    // other value turns the device off.
                                    if (value.equals("AllPlay")) {
                                        sceneDevice.setOn(true);
                                    } else {
                                        sceneDevice.setOn(false);
                                    }
                                } else if (sceneDevice.getType() == 41 && scene.getDevType() == 41) {// 防区设备
                                    if (value.equals("1")) {
                                        sceneDevice.setOn(true);
                                    } else {
                                        sceneDevice.setOn(false);
                                    }
                                }
                            } else {
                                // On this ordinary path VirtualDevice matches are not selected;
                                // they are selected only under the special service IDs above.
                                if (sceneDevice instanceof VirtualDevice) {
                                    continue;
                                }
                                String value = scene.getDevCIDValue();
                                int type = sceneDevice.getType();
                                // Decodes the saved value by device type, mirroring the groups in
                                // saveViewState(). A type that has no case is still selected, with
                                // its cloned state untouched.
                                switch (type) {
                                    case 25:
                                    case -3:
                                    case 38:
                                    case 29:
                                    case 37:
                                    case 30:
                                    case 31:
                                    case 47:
                                        // Plain on/off types: the value 1 means on and any other
                                        // string means off, so 0 and 2 both clear the device.
                                        if (value.equals("1")) {
                                            sceneDevice.setOn(true);
                                        } else {
                                            sceneDevice.setOn(false);
                                        }
                                        break;
                                    case -1:
                                    case 45:
                                        if (value.equals("1")) {
                                            sceneDevice.setOn(true);
                                        } else {
                                            sceneDevice.setOn(false);
                                        }
                                        break;
                                    case 42:// 摇头鱼
                                    case -8:
                                    case 36:
                                        if (value.equals("1")) {
                                            sceneDevice.setOn(true);
                                        } else {
                                            sceneDevice.setOn(false);
                                        }
                                        break;
                                    case 3:
                                    case 43:
                                        if (value.equals("1")) {
                                            sceneDevice.setOn(true);
                                        } else {
                                            sceneDevice.setOn(false);
                                        }
                                        break;
                                    case 8:
                                    case 2:
                                        // The value is the percentage saved under cid 6. For
                                        // example, 40 sets progress 40 and turns the device on,
                                        // while 0 turns it off. A type-2 or type-8 device that is
                                        // not an SWLuupDevice is selected unchanged, and a
                                        // non-numeric value makes parseInt throw
                                        // NumberFormatException.
                                        if (sceneDevice instanceof SWLuupDevice) {
                                            ((SWLuupDevice) sceneDevice).setProgress(Integer.parseInt(value));
                                            if (((SWLuupDevice) sceneDevice).getProgress() > 0) {
                                                sceneDevice.setOn(true);
                                            } else {
                                                sceneDevice.setOn(false);
                                            }
                                        }
                                        break;
                                    case 5:
                                        // Here the CID, not the service ID, picks the field: 22 is
                                        // mode, 21 is fan speed, 27 is cool/heat. Only one is left
                                        // non-null, and saveViewState() relies on that. Each action
                                        // gets its own copy, so several actions keep their values.
                                        sceneDevice = sceneDevice.clone();
                                        String serviceId = scene.getDevCID();
                                        if ("22".equals(serviceId)) {
                                            ((SWLuupDevice) sceneDevice).setMode(value);
                                            ((SWLuupDevice) sceneDevice).setFanmode(null);
                                            ((SWLuupDevice) sceneDevice).setCoolHot(null);
                                        } else if ("21".equals(serviceId)) {
                                            ((SWLuupDevice) sceneDevice).setMode(null);
                                            ((SWLuupDevice) sceneDevice).setFanmode(value);
                                            ((SWLuupDevice) sceneDevice).setCoolHot(null);
                                        } else if ("27".equals(serviceId)) {
                                            ((SWLuupDevice) sceneDevice).setMode(null);
                                            ((SWLuupDevice) sceneDevice).setFanmode(null);
                                            ((SWLuupDevice) sceneDevice).setCoolHot(value);
                                        }
                                        break;
                                    case 33: // 面板
                                    case 34:
                                    case 35:
                                        if (value.equals("1")) {
                                            sceneDevice.setOn(true);
                                        } else {
                                            sceneDevice.setOn(false);
                                        }

                                        break;
                                    case 46:
                                        // Saved as "Resume" (on) or "Off"; any other value
                                        // counts as off.
                                        if (value.equals("Resume")) {
                                            sceneDevice.setOn(true);
                                        } else {// Off
                                            sceneDevice.setOn(false);
                                        }

                                        break;
                                    default:
                                        break;
                                }
                            }
                            selectedDevices.add(sceneDevice);
                        }
                    }
                }
            }
        }

        tvAdd.setVisibility(View.VISIBLE);

        // 按房间名称分组，提供给slaveAdapter用于显示
        HashMap<String, LinkageSection> deviceMap = new HashMap<>();

        // Sections are built from the live devices in the current property info, looked up by id
        // and type, not from the clones.
        for (BaseDevice device : filtered) {
            BaseDevice c = requestData.getCurrentPropertyInfoEntity()
                    .getDeviceById(device.getId(), device.getType());
            // All devices without a room share one section.
            String room = c.getRoom() == null ? "" : c.getRoom().getName();

            LinkageSection itemList = deviceMap.get(room);
            if (itemList == null) {
                itemList = new LinkageSection(room);
                deviceMap.put(room, itemList);
            }
            // contains and indexOf use BaseDevice.equals, and indexOf returns the first match. So
            // when one device has several actions, only the first selected copy feeds copyRef, and
            // an unselected device shows a fresh clone.
            if (selectedDevices.contains(c)) {
                int index = selectedDevices.indexOf(c);
                itemList.addDevice(selectedDevices.get(index).copyRef(c));
            } else {
                itemList.addDevice(c.clone());
            }
        }

        // HashMap iteration order is unspecified, so the order of room sections on screen follows
        // neither insertion nor room name.
        List<LinkageSection> itemLists = new ArrayList<>();
        itemLists.addAll(deviceMap.values());

        // The adapter gets the selectedDevices list itself, not a copy, together with the room
        // sections.
        adapter = new SlaveDeviceAdapter(getActivity(), slave_linkage_device, selectedDevices,
                requestData, itemLists);

        slave_linkage_device.setAdapter(adapter);
        slave_linkage_device.setDividerHeight(1);
        slave_linkage_device.setOnItemClickListener(new AddSceneDeviceItemClickListener(this));
    }

    /**
     * Turns each selected device into one action map with the keys id, cid, v, s and delay, plus
     * aid in modify mode. For example, a type-8 device at progress 60 gives cid 6, v 60, s 2 and
     * delay 0. Returns an empty list when nothing is selected.
     */
    private List saveViewState() {
        // 生成发送给服务器的场景设备列表
        List<Map<String, String>> sceneDevices = new ArrayList<>();
        if (selectedDevices.size() != 0) {
            // 用于设置场景时添加设备
            for (BaseDevice device : selectedDevices) {
                Map<String, String> deviceInfo = new HashMap<>();
                String value = "";
                int cid = 0;
                int type = device.getType();
                boolean isOn = device.isOn();
                int s = 0;
                switch (type) {
                    case 3:// 双控或单控//开关
                    case 42:// 摇头鱼 防虫灯
                    case -1:
                    case 45:// 厕煲
                    case 33:// 面板
                    case 34:
                    case 35:
                    case 43:
                        // Switch-like types all use cid 3 and write 1 or 0; only the service
                        // differs, 1 here and 12 for types -8 and 36.
                        value = (isOn ? 1 : 0) + "";
                        cid = 3;// 开关属性
                        s = 1;// 场景开关设备服务
                        break;
                    case -8:
                    case 36:
                        value = (isOn ? 1 : 0) + "";
                        cid = 3;// 开关属性
                        s = 12;// WiFi插座 服务
                        break;
                    case 2:// 窗帘
                    case 8:// 调光灯
                        // A type-2 or type-8 device that is not an SWLuupDevice is sent as 0
                        // percent.
                        value = "" + ((device instanceof SWLuupDevice) ? ((SWLuupDevice) device)
                                .getProgress() : 0);
                        // 百分比
                        cid = 6;
                        s = 2;// 场景中调光服务
                        break;
                    case 5:// SWLuup
                        // The first non-null of mode, fan speed and cool/heat wins, in that order;
                        // if all three are null, cid stays 0 and the device is left out.
                        if (((SWLuupDevice) device).getMode() != null) {
                            cid = 22;// 工作模式
                            value = ((SWLuupDevice) device).getMode();
                        } else if (((SWLuupDevice) device).getFanmode() != null) {
                            cid = 21;// 扇速
                            value = ((SWLuupDevice) device).getFanmode();
                        } else if (((SWLuupDevice) device).getCoolHot() != null) {
                            cid = 27;// 冷暖
                            value = ((SWLuupDevice) device).getCoolHot();
                        }
                        s = 5;// 场景中空调服务
                        break;
                    case 40:// 虚拟映射的远程无线音乐 的 开启状态
                        cid = 46;// 开关属性
                        value = isOn ? "AllPlay" : "AllPause";
                        s = 26;// 无线音乐的serviceID
                        break;
                    case 41:// 虚拟映射的无线防区的
                        cid = 55;// 防区属性
                        value = isOn ? "1" : "0";
                        s = 27;// 无线防区的serviceID
                        break;
                    case -3:
                    case 25:
                    case 29:
                    case 30:
                    case 31:
                    case 37:
                    case 38:
                    case 47:
                        cid = 7;
                        value = (isOn ? 1 : 0) + "";
                        s = 3;
                        break;
                    // Type 46 reuses the AC service and the mode cid but only ever sends Resume or
                    // Off, which initDatabase() reads back as on or off.
                    case 46: // 智能墙壁空调
                        cid = 22;// 工作模式
                        value = isOn ? "Resume" : "Off";// 工作模式
                        s = 5;// 场景中空调服务
                        break;
                    default:
                        break;
                }
                // cid 0 means the type had no encoding, so that device gives no map and the result
                // can be shorter than selectedDevices.
                if (cid != 0) {
                    // 修改场景时才添加
                    if (modifyMode) {
                        // sceneId is read only in modify mode, so actions in add mode carry no
                        // aid.
                        deviceInfo.put("aid", sceneId);
                    }
                    deviceInfo.put("id", device.getId() + "");
                    deviceInfo.put("cid", cid + "");
                    deviceInfo.put("v", value);
                    deviceInfo.put("s", s + "");
                    deviceInfo.put("delay", delay + "");
                    sceneDevices.add(deviceInfo);
                }
            }
        }
        return sceneDevices;
    }

    /**
     * Checks, encodes and submits the scene. The checks run in this order: empty name, more than 7
     * characters after trim, a name already taken, no selected devices. Each failure shows a toast
     * and sends nothing.
     */
    @OnClick(R.id.tv_topbar_add)
    public void addScene() {
        String name = etSceneName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(getActivity(), "请给场景起个名字咯~");
        } else if (name.length() > 7) {
            ToastUtils.showToast(getActivity(), "场景名称长度不能超过7位", true);
        } else {
            // 当处于新增或修改时，均检测名称是否存在
            if (!modifyMode || !sceneName.equals(name)) {
                // Reached for every name in add mode but only for a changed name in modify mode,
                // so keeping a scene's own name is not a clash. The || order means sceneName is
                // read only in modify mode.
                boolean hasSceneOfNewName = SceneHelper
                        .hasOtherSceneNamed(requestData, name);
                if (hasSceneOfNewName) {
                    ToastUtils.showToast(getActivity(), "该房间已经有个同名的场景啦，换个名字呗~");
                    return;
                }
            }
            if (selectedDevices.size() < 1) {
                ToastUtils.showToast(getActivity(), "你还没有选择要控制的设备呢");
                return;
            }
            // 发送数据 准备
            List sceneDevices = saveViewState();
            // 发送数据
            Map<String, Object> params = new HashMap<>();
            // Edit requests reuse the original scene's type, room and description, each sent empty
            // if no scene parcelable was passed, and carry the actions under AT.
            if (modifyMode) {
                params.put("action", "ReqSceneModify");
                params.put("name", name);
                params.put("sc_type", scene == null ? "" : scene.getType() + "");
                params.put("room", scene == null ? "" : scene.getRoomId());
                params.put("desc", scene == null ? "" : scene.getDesc());
                params.put("id", sceneId);
                // The action list is empty when no selected device had an encoding, and then the
                // key is left out entirely; the same holds for D below.
                if (sceneDevices.size() != 0) {
                    params.put("AT", sceneDevices);
                }
            } else {
                // New scenes are sent with fixed sc_type, room and desc values and with their
                // actions under D rather than AT.
                params.put("action", "ReqSceneCapture");
                params.put("name", name);
                params.put("sc_type", "5");
                params.put("room", "-1");
                params.put("desc", "0");

                if (sceneDevices.size() != 0) {
                    params.put("D", sceneDevices);
                }
            }

            // The event, the static sceneAddPending flag and the disabled button are all set
            // before the request goes out, so they already hold when AddSceneResultCallback runs.
            // Disabling the button stops a second tap from sending a duplicate request.
            EventBus.getDefault().post(new CRUDEvent(26));
            DeviceStatusReceiver.sceneAddPending = true;
            tvAdd.setEnabled(false);
            ConfigUpdateRequest.submitConfigUpdate(requestData, (Map) params,
                    new AddSceneResultCallback(this));
        }
    }

    /**
     * A tap on the top-bar back control goes to the activity's back handling rather than closing
     * this fragment directly.
     */
    @OnClick(R.id.iv_topbar_left)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_add_scene, container, false);
        // Binding must come before initDatabase(), which writes to the bound views and the list.
        ButterKnife.bind(this, rootView);
        initDatabase();
        return rootView;
    }
}
