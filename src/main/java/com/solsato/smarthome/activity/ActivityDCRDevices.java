/*
 * Builds the screen that creates a linkage. The user picks a trigger device from a spinner of
 * room-prefixed names, then picks a condition whose options depend on a kind code, and then marks
 * target devices. add() turns these choices into a ReqAddAssociated parameter map and sends it
 * through LinkageConfigService. onCreate runs four steps in order (titles, view lookup, list
 * loading, spinner listener), because loading and the panels write to views that bindViews must
 * find first. switchOptionPanel decides which of the option spinner, comparison row and value row
 * is visible, and add() reads whichever one is shown.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWLuupDevice;
import com.solsato.service.LinkageConfigService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.smarthome.view.MySpinner;
import com.solsato.util.LogUtil;
import com.solsato.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActivityDCRDevices extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back_where)
    TextView tvBackWhere;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Found by hand in bindViews rather than by ButterKnife, so it is null until bindViews has
     * run.
     */
    MySpinner deviceSpinner;
    private MySpinner optionSpinner;
    private MySpinner compareSpinner;
    DCRDevicesAdapter adapter;
    ArrayList<String> deviceNames;
    ArrayList<SWLuupDevice> associatedDevices;
    ListView deviceList;
    /**
     * Index into associatedDevices for the chosen trigger; add() reads it directly, so it must
     * hold a valid position by the time add() runs.
     */
    int selectedIndex = -1;
    /**
     * Targets whose state becomes the D list in add(); while it is empty, add() refuses to submit.
     */
    ArrayList<BaseDevice> selectedDevices = new ArrayList<>();
    /**
     * Built in loadDevices from clone() results; selectDevice takes one entry out of it and
     * restoreSelectedDevice puts it back.
     */
    ArrayList<BaseDevice> availableDevices;
    private LinearLayout valueLayout;
    private LinearLayout compareLayout;
    private TextView unitText;
    private BaseDevice selectedDevice;
    /**
     * Shared by every option panel; most panels clear and refill it, while showSensorPanel
     * replaces it with a new list.
     */
    private ArrayList<String> optionList = new ArrayList<>();
    private EditText compareValueInput;
    private EditText valueInput;
    private String defaultMode = "CoolOn";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v3_dcr_devices);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind because it writes to the bound title views.
        initDatabase();
        bindViews();
        // Hands lists to deviceSpinner and deviceList, so it must come after bindViews.
        loadDevices();
        bindSpinnerListener();
    }

    private void initDatabase() {
        tvBackWhere.setText("返回");
        tvTitle.setText("联动设备");
        tvAdd.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    /**
     * 新增联动
     */
    @OnClick(R.id.tv_add)
    public void add(View view) {
        String mode;
        // The sensor panel shows the comparison row, so its condition comes from compareSpinner;
        // every other panel uses optionSpinner.
        if (compareLayout.isShown()) {
            mode = compareSpinner.getText().toString().trim();
        } else {
            mode = optionSpinner.getText().toString().trim();
        }
        //点击提交时检查是否选择完整，不能随意提交
        if (deviceSpinner.getText().toString().contains("请选择")
                || ((optionSpinner.isShown() || compareLayout.isShown()) && (mode.isEmpty() || mode.contains("请选择")))
                || selectedDevices.size() == 0) {
            ToastUtils.showToast(getApplicationContext(), "请别逗我，选择完再提交。");
        } else {
            String tempValue = "";
            // 9 is kept unless a branch below changes it; -1 goes with 高于, 亮 and the two threshold
            // options, and -2 goes with 低于 and 暗.
            String vFlag = "9";
            if (mode.equals("高于")) {
                tempValue = compareValueInput.getText().toString().trim();
                vFlag = "-1";
            } else if (mode.equals("低于")) {
                tempValue = compareValueInput.getText().toString().trim();
                vFlag = "-2";
            } else {
                // showPowerPanel is the panel that makes the value row visible, so a typed number
                // there takes precedence over the fixed option mapping below.
                if (valueLayout.getVisibility() == View.VISIBLE) {
                    tempValue = valueInput.getText().toString().trim();
                } else if (mode.equals("等级为良") || mode.equals("等级为中")) {
                    tempValue = "";
                } else if (mode.contains("1000")) {
                    tempValue = "1000";
                    vFlag = "-1";
                } else if (mode.contains("200")) {
                    tempValue = "200";
                    vFlag = "-1";
                } else if (mode.equals("超标")) {
                    tempValue = "1";
                } else if (mode.equals("设防时被触发")) {
                    tempValue = "1";
                } else if (mode.equals("开")) {
                    tempValue = "1";
                } else if (mode.equals("关")) {
                    tempValue = "0";
                } else if (mode.equals("亮")) {
                    tempValue = "40";
                    vFlag = "-1";
                } else if (mode.equals("暗")) {
                    tempValue = "40";
                    vFlag = "-2";
                } else if (mode.equals("开锁")) {
                    tempValue = "1";
                } else if (mode.equals("关锁")) {
                    tempValue = "0";
                }
            }
            // associatedDevices and deviceNames are built in the same loop, so a spinner position
            // maps to the same index here.
            SWLuupDevice singleDevice = associatedDevices.get(selectedIndex);
            BaseDevice baseDevice = requestData.getCurrentPropertyInfoEntity().getDeviceById(singleDevice.getId(), singleDevice.getType());
            String id = singleDevice.getId() + "";
            String cid = singleDevice.getCid() + "";
            String type = singleDevice.getType() + "";
            String category = "";
            // category records whether the stored device is an SWLuupDevice (1) or another
            // BaseDevice (2) and is sent under the key type; the raw type is only used for the -8
            // check.
            if (baseDevice instanceof SWLuupDevice) {
                category = "1";
            } else {
                category = "2";
            }
            // A trigger of type -8 always sends vFlag -1, overriding any flag chosen above.
            if (type.equals("-8")) {
                vFlag = "-1";
            }
            // Raw List and HashMap are used because the map mixes String values with the nested D
            // list.
            List list = buildDeviceParams();
            HashMap params = new HashMap();
            params.put("action", "ReqAddAssociated");
            params.put("id", id);
            params.put("type", category);
            params.put("cid", cid);
            params.put("value", tempValue);
            params.put("sc_id", "");
            params.put("vFlag", vFlag);
            // D is omitted when no target produced a nonzero cid, for example when every target
            // has a type that the switch does not handle.
            if (list.size() != 0) {
                params.put("D", list);
            }
            LinkageConfigService.submitLinkage(requestData, params, new DCRDevicesAddResultCallback(this));
        }

    }

    /**
     * Turns each selected target into a map of id, cid, v, s and delay, where the type case fixes
     * cid and s. For example, a type 45 device that is on gives cid 3, v 1, s 1 and delay 0.
     */
    private List buildDeviceParams() {
        List list = new ArrayList();
        if (selectedDevices.size() != 0) {
            for (BaseDevice device : selectedDevices) {
                Map params = new HashMap();
                int did = device.getId();
                int cid;
                String value = "";
                int s;
                int type = device.getType();
                boolean isOn = device.isOn();
                switch (type) {
                    case -8:
                    case 36:
                        if (isOn) {
                            value = "1";
                        } else {
                            value = "0";
                        }
                        s = 12;
                        cid = 3;
                        break;
                    case -1:
                    case 45:
                        if (isOn) {
                            value = "1";
                        } else {
                            value = "0";
                        }
                        cid = 3;
                        s = 1;
                        break;
                    // Only an SWLuupDevice supplies its progress as v; any other class sends an
                    // empty v.
                    case 2:
                    case 8:
                        if (device instanceof SWLuupDevice) {
                            value = ((SWLuupDevice) device).getProgress() + "";
                        }
                        cid = 6;
                        s = 2;
                        break;
                    case 3:
                    case 33:
                    case 34:
                    case 35:
                    case 42:
                    case 43:
                        if (isOn) {
                            value = "1";
                        } else {
                            value = "0";
                        }
                        cid = 3;
                        s = 1;
                        break;
                    // Casts without an instanceof check, so type 5 targets must be SWLuupDevice.
                    // The first non-null of mode, fan mode and cool/hot picks cid 22, 21 or 27;
                    // when all three are null, cid 0 drops the target.
                    case 5:
                        if (((SWLuupDevice) device).getMode() != null) {
                            value = ((SWLuupDevice) device).getMode();
                            cid = 22;
                        }
                        else if (((SWLuupDevice) device).getFanmode() != null) {
                            cid = 21;
                            value = ((SWLuupDevice) device).getFanmode();
                        }
                        else if (((SWLuupDevice) device).getCoolHot() != null) {
                            cid = 27;
                            value = ((SWLuupDevice) device).getCoolHot();
                        }
                        else {
                            value = "";
                            cid = 0;
                        }
                        s = 5;
                        break;
                    case 41:
                        cid = 55;
                        if (isOn) {
                            value = "1";
                        } else {
                            value = "0";
                        }
                        s = 27;
                        break;
                    // Maps on/off to CoolOn/Off with cid 22 and s 5, the same cid and s that a
                    // type 5 mode uses.
                    case 46:
                        if (isOn) {
                            value = "CoolOn";
                        } else {
                            value = "Off";
                        }
                        cid = 22;
                        s = 5;
                        break;
                    // cid 0 makes the check below skip this target.
                    default:
                        s = 0;
                        cid = 0;
                        break;
                }

                // cid 0 means the device has no state to link, so it is left out
                if (cid != 0) {
                    params.put("id", did + "");
                    params.put("cid", cid + "");
                    params.put("v", value);
                    params.put("s", s + "");
                    params.put("delay", "0");
                    list.add(params);
                }
            }
        }
        return list;
    }

    /**
     * 获取所有可联动的设备
     */
    private void loadDevices() {
        // Each trigger label is the room name and the device name joined by a full-width colon; a
        // device without a room gets an empty prefix.
        associatedDevices = DeviceUtil.expandSubDevices(requestData);
        if (associatedDevices != null && associatedDevices.size() > 0) {
            deviceNames = new ArrayList<>();
            for (SWLuupDevice device : associatedDevices) {
                // The lookup result is dereferenced directly, so every listed device must resolve
                // to a stored device.
                BaseDevice baseDevice = requestData.getCurrentPropertyInfoEntity().getDeviceById(device.getId(), device.getType());
                String roomName = baseDevice.getRoom() == null ? "" : baseDevice.getRoom().getName();
                deviceNames.add(roomName + "：" + device.getDevicesName());
            }
        }
        // When expandSubDevices yields nothing, deviceNames is not rebuilt, and the spinner
        // receives whatever the field already held.
        deviceSpinner.setData(deviceNames);
        availableDevices = new ArrayList<>();
        List<BaseDevice> list = DeviceUtil.getAssociateDevices(requestData);
        for (BaseDevice device : list) {
            BaseDevice temp = device.clone();
            // Type 5 clones start with mode Off and no fan or cool/hot mode, so buildDeviceParams
            // sends Off with cid 22 for them unless their mode is changed.
            if (device.getType() == 5) {
                ((SWLuupDevice) temp).setMode("Off");
                ((SWLuupDevice) temp).setFanmode(null);
                ((SWLuupDevice) temp).setCoolHot(null);
            }
            availableDevices.add(temp);
        }
        adapter = new DCRDevicesAdapter(this);
        deviceList.setAdapter(adapter);
    }


    private void bindSpinnerListener() {
        deviceSpinner.setOnItemSelectedListener(new DCRDevicesSpinnerListener(this));
    }


    /**
     * Chooses the condition panel from a kind code. 9 and 10 share the sensor panel with different
     * units, 35 and 38 share the gas panel, 6 changes nothing visible, and unlisted codes leave
     * the current panel as it is.
     */
    void switchOptionPanel(int type) {
        switch (type) {
            case 3:  //普通开关
                LogUtil.d("ActivityDCRDevices", "切换为switch界面");
                this.showSwitchPanel();
                break;
            case 6:
                this.showEmptyPanel();
                break;
            case 8:
                LogUtil.d("ActivityDCRDevices", "切换为可设防设备界面");
                this.showArmPanel();
                break;
            case 9:  //温度
                LogUtil.d("ActivityDCRDevices", "切换为温度界面");
                this.showSensorPanel("tem");
                break;
            case 10:  //湿度
                LogUtil.d("ActivityDCRDevices", "切换为湿度界面");
                this.showSensorPanel("humi");
                break;
            case 11:
                LogUtil.d("ActivityDCRDevices", "切换亮度界面");
                this.showDimmerPanel();
                break;
            case 14:
                LogUtil.d("ActivityDCRDevices", "切换为powermeter界面");
                this.showPowerPanel();
                break;
            case 33: //pm2.5
                LogUtil.d("ActivityDCRDevices", "切换为pm2.5界面");
                this.showPm25Panel();
                break;
            case 34: //CO2
                LogUtil.d("ActivityDCRDevices", "切换为CO2界面");
                this.showCo2Panel();
                break;
            case 35:  //Co（一氧化碳）
                LogUtil.d("ActivityDCRDevices", "切换为co界面");
                this.showGasPanel();
                break;
            case 38: //甲烷
                LogUtil.d("ActivityDCRDevices", "切换为ch4界面");
                this.showGasPanel();
                break;
            case 55: //锁
                LogUtil.d("ActivityDCRDevices", "切换为Loc界面");
                this.showLockPanel();
                break;
        }

        // Clears any earlier pick, so for panels that show the option spinner, add() sees an empty
        // mode and rejects submission until a new option is chosen.
        this.optionSpinner.setText("");
    }

    /**
     * Looks up the views that have no ButterKnife binding; loadDevices and every panel method
     * depend on these fields.
     */
    private void bindViews() {
        this.deviceSpinner = (MySpinner) this.findViewById(R.id.a_vdcrd_ms_device);
        this.optionSpinner = (MySpinner) this.findViewById(R.id.a_vdcrd_ms_option);
        this.compareSpinner = (MySpinner) this.findViewById(R.id.a_vdcrd_ms_compare);
        this.deviceList = (ListView) this.findViewById(R.id.a_vdcrd_lv_devices);
        this.valueLayout = (LinearLayout) this.findViewById(R.id.a_vdcrd_ll_value);
        this.compareLayout = (LinearLayout) this.findViewById(R.id.a_vdcrd_ll_compare);
        this.unitText = (TextView) this.findViewById(R.id.a_vdcrd_et_unit);
        this.compareValueInput = (EditText) this.findViewById(R.id.a_vdcrd_et_compare_value);
        this.valueInput = (EditText) this.findViewById(R.id.a_vdcrd_ed_value);
    }

    /**
     * Moves the target whose id string equals deviceId from availableDevices into selectedDevice
     * and posts a notify runnable to the UI thread. A null or empty list posts a toast runnable
     * instead, and no match does nothing. The removal happens inside the iterator loop, and the
     * method returns right after it, so the iterator is never advanced past the change.
     */
    final void selectDevice(String deviceId) {
        if (availableDevices != null && availableDevices.size() > 0) {
            Iterator<BaseDevice> iterator = availableDevices.iterator();

            while (iterator.hasNext()) {
                BaseDevice availableDevice = iterator.next();
                if (("" + availableDevice.getId()).equals(deviceId)) {
                    this.selectedDevice = availableDevice;
                    availableDevices.remove(availableDevice);
                    this.runOnUiThread(new DCRDevicesNotifyRunnable(this));
                    return;
                }
            }
            return;
        }
        this.runOnUiThread(new DCRDevicesEmptyToastRunnable(this));
    }

    /**
     * Puts the last selected target back, and skips it if it is already present so the list gets
     * no duplicate; selectedDevice itself stays set.
     */
    final void restoreSelectedDevice() {
        if (selectedDevice != null && !availableDevices.contains(selectedDevice)) {
            availableDevices.add(selectedDevice);
        }
    }


    private void showEmptyPanel() {
    }


    //表示什么时候被触发
    private void showArmPanel() {
        // Hides the comparison and value rows and offers one option, which add() sends as value 1.
        this.compareLayout.setVisibility(View.GONE);
        this.valueLayout.setVisibility(View.GONE);
        this.optionSpinner.setVisibility(View.VISIBLE);
        optionList.clear();
        this.optionList.add("设防时被触发");
        this.optionSpinner.setData(optionList);
        this.optionSpinner.setOnItemSelectedListener(new DCRDevicesNoopItemSelectedListener(this));
    }

    //锁什么时候被触发
    private void showLockPanel() {
        // add() sends 1 for 开锁 and 0 for 关锁.
        this.compareLayout.setVisibility(View.GONE);
        this.valueLayout.setVisibility(View.GONE);
        this.optionSpinner.setVisibility(View.VISIBLE);
        optionList.clear();
        this.optionList.add("开锁");
        this.optionList.add("关锁");
        this.optionSpinner.setData(optionList);
        this.optionSpinner.setOnItemSelectedListener(new DCRDevicesNoopItemSelectedListener(this));
    }

    private void showSwitchPanel() {
        // add() sends 1 for 开 and 0 for 关.
        this.compareLayout.setVisibility(View.GONE);
        this.valueLayout.setVisibility(View.GONE);
        this.optionSpinner.setVisibility(View.VISIBLE);
        optionList.clear();
        this.optionList.add("开");
        this.optionList.add("关");
        this.optionSpinner.setData(optionList);
        this.optionSpinner.setOnItemSelectedListener(new DCRDevicesNoopItemSelectedListener(this));
    }

    private void showDimmerPanel() {
        // Both options send value 40; 亮 uses vFlag -1 and 暗 uses vFlag -2.
        this.compareLayout.setVisibility(View.GONE);
        this.valueLayout.setVisibility(View.GONE);
        this.optionSpinner.setVisibility(View.VISIBLE);
        optionList.clear();
        this.optionList.add("亮");
        this.optionList.add("暗");
        this.optionSpinner.setData(optionList);
        this.optionSpinner.setOnItemSelectedListener(new DCRDevicesNoopItemSelectedListener(this));
    }

    private void showSensorPanel(String option) {
        // The threshold is typed into compareValueInput and sent with vFlag -1 for 高于 or -2 for
        // 低于; any option other than tem gets the %rh unit.
        this.compareLayout.setVisibility(View.VISIBLE);
        this.optionSpinner.setVisibility(View.GONE);
        this.compareSpinner.setVisibility(View.VISIBLE);
        this.valueLayout.setVisibility(View.GONE);
        optionList = new ArrayList<>();
        this.optionList.add("高于");
        this.optionList.add("低于");
        this.compareSpinner.setData(optionList);
        this.compareSpinner.setOnItemSelectedListener(new DCRDevicesNoopItemSelectedListener(this));
        if (option.equals("tem")) {
            this.unitText.setText("度(℃)");
        } else {
            this.unitText.setText("%rh");
        }

    }


    private void showPowerPanel() {
        // Leaves only the value row, so add() sends the typed number with the default vFlag 9
        // unless the trigger type is -8.
        this.optionSpinner.setVisibility(View.GONE);
        this.compareLayout.setVisibility(View.GONE);
        this.valueLayout.setVisibility(View.VISIBLE);
    }

    private void showPm25Panel() {
        this.compareLayout.setVisibility(View.GONE);
        this.valueLayout.setVisibility(View.GONE);
        this.optionSpinner.setVisibility(View.VISIBLE);
        optionList.clear();
        // This option text contains 200, which add() sends as value 200 with vFlag -1.
        this.optionList.add("等级为差:大于200μg/m3");
        this.optionSpinner.setData(optionList);
        this.optionSpinner.setOnItemSelectedListener(new DCRDevicesNoopItemSelectedListener(this));
    }


    private void showCo2Panel() {
        this.compareLayout.setVisibility(View.GONE);
        this.valueLayout.setVisibility(View.GONE);
        this.optionSpinner.setVisibility(View.VISIBLE);
        optionList.clear();
        // This option text contains 1000, which add() sends as value 1000 with vFlag -1.
        this.optionList.add("等级为差:大于1000ppm");
        this.optionSpinner.setData(optionList);
        this.optionSpinner.setOnItemSelectedListener(new DCRDevicesNoopItemSelectedListener(this));
    }

    private void showGasPanel() {
        this.compareLayout.setVisibility(View.GONE);
        this.valueLayout.setVisibility(View.GONE);
        this.optionSpinner.setVisibility(View.VISIBLE);
        optionList.clear();
        // The single option 超标 is sent as value 1.
        this.optionList.add("超标");
        this.optionSpinner.setData(optionList);
        this.optionSpinner.setOnItemSelectedListener(new DCRDevicesNoopItemSelectedListener(this));
    }


}
