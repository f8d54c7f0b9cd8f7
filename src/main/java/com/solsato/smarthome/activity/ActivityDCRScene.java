/*
 * Lets the user build a linkage rule from a trigger device chosen in deviceSpinner, a condition
 * shaped by that device's type, and scenes ticked in deviceList, sent as a ReqAddAssociated
 * request. onCreate binds views, then loadDevices fills the device spinner from
 * DeviceUtil.expandSubDevices and the scene list from SceneHelper.decorateScenes, and sizes
 * checkedStates to the adapter. showMode, given a device type code, switches which of
 * conditionSpinner, compareSpinner, thresholdLayout and valueLayout are visible, and refills the
 * shared options list. add() reads back whichever controls are shown, maps the chosen text to a
 * value and vFlag pair, and hands the parameters to LinkageConfigService.submitLinkage with a
 * result callback.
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
import com.solsato.domain.SWScene;
import com.solsato.service.LinkageConfigService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.smarthome.view.MySpinner;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen for adding a linkage: pick a trigger device and a condition, tick scenes in the list,
 * then submit through LinkageConfigService.
 */
public class ActivityDCRScene extends BaseActivity {
    /**
     * conditionSpinner holds the fixed choices for most device types; compareSpinner holds only
     * the above/below choice used for temperature and humidity.
     */
    private MySpinner conditionSpinner, compareSpinner;
    MySpinner deviceSpinner;
    private LinearLayout thresholdLayout, valueLayout;
    private ListView deviceList;
    private TextView unitLabel;

    private EditText thresholdInput, valueInput;
    /**
     * One list shared across modes: most show*Mode methods clear and refill this instance before
     * passing it to conditionSpinner, while showCompareMode replaces it with a new list.
     */
    private ArrayList<String> options = new ArrayList<String>();
    /**
     * Scene list from SceneHelper.decorateScenes; add() sends the id of the entry at sceneIndex.
     */
    ArrayList<SWScene> scenes;

    DCRSceneAdapter adapter;
    /**
     * Only deviceIndex is initialised to -1; sceneIndex starts at Java's default of 0. add() uses
     * deviceIndex as a position in luupDevices, so it must hold a valid position by the time the
     * user submits.
     */
    int sceneIndex, deviceIndex = -1;
    /**
     * One flag per adapter row, sized in loadDevices; add() only checks whether at least one is
     * true.
     */
    boolean[] checkedStates;
    ArrayList<String> deviceNames;
    /**
     * Flattened device list from DeviceUtil.expandSubDevices, in the same order as deviceNames, so
     * a spinner position maps straight to an entry here.
     */
    ArrayList<SWLuupDevice> luupDevices;
    @BindView(R.id.tv)
    TextView tvTitle;
    @BindView(R.id.tv_back_where)
    TextView tvBack;
    @BindView(R.id.tv_topbar_add)
    TextView tvAdd;

    /**
     * Writes to ButterKnife-bound views, so it has to run after ButterKnife.bind in onCreate; the
     * add button is made visible because add() is wired to it.
     */
    private void initDatabase() {
        tvBack.setText("返回");
        tvTitle.setText("联动场景");
        tvAdd.setVisibility(View.VISIBLE);
    }

    //按设备类型切换条件界面
    void showMode(int type) {
        // Type codes with no case leave the layout as it was, though the condition text is still
        // cleared below. Codes 38 and 35 share the gas-level layout, and 9 and 10 differ only in
        // the unit label.
        switch (type) {
            case 9: {
                LogUtils.logError("ActivityDCRScene", "切换为温度界面");
                showCompareMode("tem");
                break;
            }
            case 10: {
                LogUtils.logError("ActivityDCRScene", "切换为湿度界面");
                showCompareMode("");
                break;
            }
            case 11: {
                LogUtils.logError("ActivityDCRScene", "切换亮度界面");
                showLightMode();
                break;
            }
            case 3: {
                LogUtils.logError("ActivityDCRScene", "切换为switch界面");
                showSwitchMode();
                break;
            }
            case 8: {
                LogUtils.logError("ActivityDCRScene", "切换为可设防设备界面");
                showSensorTriggerMode();
                break;
            }
            case 33: {
                LogUtils.logError("ActivityDCRScene", "切换为pm2.5界面");
                showPm25Mode();
                break;
            }
            case 14: {
                com.solsato.util.LogUtils.logError("ActivityDCRScene", "切换为powermeter界面");
                showPowerMeterMode();
                break;
            }
            case 34: {
                LogUtils.logError("ActivityDCRScene", "切换为CO2界面");
                showCo2Mode();
                break;
            }
            case 38: {
                LogUtils.logError("ActivityDCRScene", "切换为ch4界面");
                showGasLevelMode();
                break;
            }
            case 35: {
                LogUtils.logError("ActivityDCRScene", "切换为co界面");
                showGasLevelMode();
                break;
            }
            case 55: {
                LogUtils.logError("ActivityDCRScene", "切换为Loc界面");
                showLockMode();
                break;
            }


        }
        // Clearing the text drops a choice left from the previous device, so add() treats the
        // condition as unpicked until the user chooses again.
        conditionSpinner.setText("");
    }

    /**
     * Looks up the views not bound by ButterKnife; loadDevices and every show*Mode method use
     * them, so this must run before either.
     */
    private void findViews() {
        deviceSpinner = (MySpinner) findViewById(R.id.ms_device_type);
        conditionSpinner = (MySpinner) findViewById(R.id.ms_compare_type);

        compareSpinner = (MySpinner) findViewById(R.id.ms_compare);
        deviceList = (ListView) findViewById(R.id.lv_devices);
        valueLayout = (LinearLayout) findViewById(R.id.ll_value);
        thresholdLayout = (LinearLayout) findViewById(R.id.ll_compare);
        unitLabel = (TextView) findViewById(R.id.tv_unit);

        thresholdInput = (EditText) findViewById(R.id.et_threshold);
        valueInput = (EditText) findViewById(R.id.et_value);
    }

    private void showCompareMode(String type) {
        //显示比较界面，隐藏conditionSpinner和valueLayout
        thresholdLayout.setVisibility(View.VISIBLE);
        conditionSpinner.setVisibility(View.GONE);
        compareSpinner.setVisibility(View.VISIBLE);
        valueLayout.setVisibility(View.GONE);

        //初始化选项
        options = new ArrayList<String>();
        options.add("高于");
        options.add("低于");
        // add() matches these two labels exactly to read thresholdInput and choose vFlag -1 for
        // above or -2 for below.
        compareSpinner.setData(options);
        compareSpinner.setOnItemSelectedListener(new DCRSceneNoopItemSelectedListener(this));

        //设置单位
        if (type.equals("tem"))
            unitLabel.setText("度(℃)");
        else
            unitLabel.setText("%rh");
    }

    private void loadDevices() {
        luupDevices = DeviceUtil.expandSubDevices(requestData);
        // When expandSubDevices yields nothing, deviceNames is not rebuilt and keeps whatever
        // value it already had.
        if (luupDevices != null && luupDevices.size() > 0) {
            deviceNames = new ArrayList<>();
            for (SWLuupDevice device : luupDevices) {
                BaseDevice baseDevice = requestData.getCurrentPropertyInfoEntity().getDeviceById(device.getId(), device.getType());
                // A device is looked up in the current property for its room; with no room the
                // prefix is empty, so a device named Lamp shows as "：Lamp", or as "Hall：Lamp" in
                // room Hall.
                String roomName = baseDevice.getRoom() == null ? "" : baseDevice.getRoom().getName();
                deviceNames.add(roomName + "：" + device.getDevicesName());
            }
        }
        deviceSpinner.setData(deviceNames);

        scenes = SceneHelper.decorateScenes(requestData);
        adapter = new DCRSceneAdapter(this);
        deviceList.setAdapter(adapter);
        // Sized from the adapter's row count right after setAdapter, giving one flag per row.
        checkedStates = new boolean[adapter.getCount()];
    }

    private void setListeners() {
        // Only the device spinner gets its listener here; the condition and compare spinners get
        // theirs each time a show*Mode method runs.
        deviceSpinner.setOnItemSelectedListener(new DCRSceneSpinnerListener(this));
    }

    //powermeter模式，只显示valueLayout
    private void showPowerMeterMode() {
        // With both spinner rows hidden, add() skips the condition check and takes the value from
        // valueInput with vFlag 9.
        conditionSpinner.setVisibility(View.GONE);
        thresholdLayout.setVisibility(View.GONE);
        valueLayout.setVisibility(View.VISIBLE);
    }

    //显示CO2模式
    private void showCo2Mode() {
        //隐藏valueLayout，thresholdLayout
        thresholdLayout.setVisibility(View.GONE);
        valueLayout.setVisibility(View.GONE);
        conditionSpinner.setVisibility(View.VISIBLE);
        // add() recognises this option by the substring 1000 and sends value 1000 with vFlag -1.
        options.clear();
        options.add("等级为差:大于1000ppm");
        conditionSpinner.setData(options);
        conditionSpinner.setOnItemSelectedListener(new DCRSceneNoopItemSelectedListener(this));

    }

    private void showPm25Mode() {
        //隐藏非pm2.5界面，包含valueLayout，thresholdLayout
        thresholdLayout.setVisibility(View.GONE);
        valueLayout.setVisibility(View.GONE);
        conditionSpinner.setVisibility(View.VISIBLE);
        // add() recognises this option by the substring 200 and sends value 200 with vFlag -1.
        options.clear();
        options.add("等级为差:大于200μg/m3");
        conditionSpinner.setData(options);
        conditionSpinner.setOnItemSelectedListener(new DCRSceneNoopItemSelectedListener(this));

    }

    //超标模式
    private void showGasLevelMode() {
        thresholdLayout.setVisibility(View.GONE);
        valueLayout.setVisibility(View.GONE);
        conditionSpinner.setVisibility(View.VISIBLE);
        options.clear();
        // add() maps this option to value 1 with vFlag 9.
        options.add("超标");
        conditionSpinner.setData(options);
        conditionSpinner.setOnItemSelectedListener(new DCRSceneNoopItemSelectedListener(this));

    }

    //亮度模式
    private void showLightMode() {
        thresholdLayout.setVisibility(View.GONE);
        valueLayout.setVisibility(View.GONE);
        conditionSpinner.setVisibility(View.VISIBLE);
        options.clear();
        // Both options send value 40; 亮 pairs it with vFlag -1 and 暗 with -2, the same flags used
        // for above and below.
        options.add("亮");
        options.add("暗");
        conditionSpinner.setData(options);
        conditionSpinner.setOnItemSelectedListener(new DCRSceneNoopItemSelectedListener(this));

    }

    //可设防设备模式
    private void showSensorTriggerMode() {
        thresholdLayout.setVisibility(View.GONE);
        valueLayout.setVisibility(View.GONE);
        conditionSpinner.setVisibility(View.VISIBLE);
        options.clear();
        // add() maps this option to value 1 with vFlag 9.
        options.add("设防时被触发");
        conditionSpinner.setData(options);
        conditionSpinner.setOnItemSelectedListener(new DCRSceneNoopItemSelectedListener(this));

    }

    private void showLockMode() {
        thresholdLayout.setVisibility(View.GONE);
        valueLayout.setVisibility(View.GONE);
        conditionSpinner.setVisibility(View.VISIBLE);
        options.clear();
        // add() maps 开锁 to 1 and 关锁 to 0, both with vFlag 9; its checks use exact equals, so 开锁
        // never falls into the 开 branch.
        options.add("开锁");
        options.add("关锁");
        conditionSpinner.setData(options);
        conditionSpinner.setOnItemSelectedListener(new DCRSceneNoopItemSelectedListener(this));

    }

    //开关类型
    private void showSwitchMode() {
        thresholdLayout.setVisibility(View.GONE);
        valueLayout.setVisibility(View.GONE);
        conditionSpinner.setVisibility(View.VISIBLE);
        options.clear();
        // add() maps 开 to 1 and 关 to 0, both with vFlag 9.
        options.add("开");
        options.add("关");
        conditionSpinner.setData(options);
        conditionSpinner.setOnItemSelectedListener(new DCRSceneNoopItemSelectedListener(this));

    }

    /**
     * Validates the form, turns the chosen condition into value and vFlag strings, and submits;
     * when any gate fails it only shows a toast and sends nothing.
     */
    @OnClick(R.id.tv_topbar_add)
    public void add(View v) {
        //是否至少选中了一项
        boolean selected = false;
        // The loop stops at the first true flag, since one ticked row is enough.
        for (int i = 0; i < checkedStates.length; i++)
            if (checkedStates[i]) {
                selected = true;
                break;
            }
        // Temperature and humidity take the comparison from compareSpinner; the threshold row shows for them only.
        String conditionValue = (thresholdLayout.isShown() ? compareSpinner : conditionSpinner).getText().toString().trim();
        // Three gates: a device is chosen, the shown condition or comparison spinner is neither empty
        // nor shows 请选择, and a scene is ticked.
        if ((!deviceSpinner.getText().toString().contains("请选择")) && !((conditionSpinner.isShown() || thresholdLayout.isShown()) && (conditionValue.isEmpty() || conditionValue.contains("请选择"))) && selected) {

            //condition与val的对应关系
            String conditionVal, vFlagVal;
            // Above and below come first, then the valueLayout test, so power meter input wins
            // over every fixed label. Example: temperature with 高于 and 26 typed gives value 26 and
            // vFlag -1; 暗 gives value 40 and vFlag -2.
            if (conditionValue.equals("高于")) {
                conditionVal = thresholdInput.getText().toString().trim();
                vFlagVal = "-1";
            } else if (conditionValue.equals("低于")) {
                conditionVal = thresholdInput.getText().toString().trim();
                vFlagVal = "-2";
            } else if (valueLayout.getVisibility() == View.VISIBLE) {
                conditionVal = valueInput.getText().toString().trim();
                vFlagVal = "9";
            } else if (conditionValue.equals("等级为良")) {
                conditionVal = "";
                vFlagVal = "9";
            } else if (conditionValue.equals("等级为中")) {
                conditionVal = "";
                vFlagVal = "9";
            } else if (conditionValue.contains("1000")) {
                conditionVal = "1000";
                vFlagVal = "-1";
            } else if (conditionValue.contains("200")) {
                conditionVal = "200";
                vFlagVal = "-1";
            } else if (conditionValue.equals("超标")) {
                conditionVal = "1";
                vFlagVal = "9";
            } else if (conditionValue.equals("设防时被触发")) {
                conditionVal = "1";
                vFlagVal = "9";
            } else if (conditionValue.equals("开")) {
                conditionVal = "1";
                vFlagVal = "9";
            } else if (conditionValue.equals("关")) {
                conditionVal = "0";
                vFlagVal = "9";
            } else if (conditionValue.equals("亮")) {
                conditionVal = "40";
                vFlagVal = "-1";
            } else if (conditionValue.equals("暗")) {
                conditionVal = "40";
                vFlagVal = "-2";
            } else if (conditionValue.equals("开锁")) {
                conditionVal = "1";
                vFlagVal = "9";
            } else if (conditionValue.equals("关锁")) {
                conditionVal = "0";
                vFlagVal = "9";
            } else {
                // Any text no branch knows sends an empty value with vFlag 9.
                conditionVal = "";
                vFlagVal = "9";
            }
            //主触发设备ID、类型、CID、运行的场景id、阈值
            String sceneId = "" + scenes.get(sceneIndex).getId();
            // The trigger device comes from deviceIndex and the scene, just above, from
            // sceneIndex; checkedStates only gated submission.
            SWLuupDevice device = luupDevices.get(deviceIndex);
            // Looked up again in the current property so typeVal depends on the class of the
            // stored device object, not on the list entry.
            BaseDevice deviceForTrigger=requestData.getCurrentPropertyInfoEntity().getDeviceById(device.getId(),device.getType());
            String id = "" + device.getId();
            String cid = "" + device.getCid();
            String type = "" + device.getType();
            // The request's type field carries this 1 or 2, not the device's own type code.
            String typeVal=(deviceForTrigger instanceof SWLuupDevice)?"1":"2";
            // A device type of -8 overrides whatever vFlag the condition produced with -1.
            if (type.equals("-8"))
                vFlagVal = "-1";

            //添加这个联动的参数
            HashMap<String, String> params = new HashMap<>();
            // All values are strings; the numeric ids and type were turned into text by
            // concatenation with an empty string above.
            params.put("action", "ReqAddAssociated");
            params.put("id", id);
            params.put("type", typeVal);
            params.put("cid", cid);
            params.put("value", conditionVal);
            params.put("sc_id", sceneId);
            params.put("vFlag", vFlagVal);

            LogUtils.logError("ActivityDCRScene", "主触发设备ID：" + id + ", 类型：" + typeVal + ", CID:" + cid + ",value: " + conditionVal + ",SceneID: " + sceneId + ", vFlag: " + vFlagVal);

            // The outcome goes to DCRSceneAddResultCallback; this method itself does not close the
            // screen.
            LinkageConfigService.submitLinkage(requestData, params,new DCRSceneAddResultCallback(this));
        } else {
            ToastUtils.showToast(this.getApplicationContext(), "请别逗我，选择完再提交。");
        }
    }

    @OnClick(R.id.ripple_topbar_back)
    public void back() {
        ActivityDCRScene.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dcr_scene);
        // bind must come before initDatabase, which writes to bound top bar views, and findViews
        // before loadDevices, which fills deviceSpinner and deviceList.
        ButterKnife.bind(ActivityDCRScene.this);
        initDatabase();
        findViews();
        loadDevices();
        setListeners();

    }
}
