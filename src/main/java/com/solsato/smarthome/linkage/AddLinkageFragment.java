/*
 * Builds or edits a linkage: a named rule that pairs a list of trigger conditions with either a
 * set of target devices or one target scene, plus optional weekdays and a time window. onCreate
 * picks add or edit mode from the "modifyLinkage" argument, and initViews then loads the edit-mode
 * state into fields and labels. Pickers open in DetailActivity with request codes 1001 to 1004,
 * and onActivityResult folds their results back into conditions, selectedWeeks, startTime/endTime,
 * slaveDevices or slaveScene. initDatabase checks those fields and then hands the fragment to
 * SaveLinkageRunnable on a pool thread. applyViewState and buildConditionMaps turn the same fields
 * into plain maps.
 */
package com.solsato.smarthome.linkage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.Condi;
import com.solsato.domain.DevinScene;
import com.solsato.domain.Linkage;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWScene;
import com.solsato.domain.ThreadsPool;
import com.solsato.service.BaseSocketService;
import com.solsato.service.DeviceStatusReceiver;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.util.ToastUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddLinkageFragment extends BaseFragment {

    @BindView(R.id.add_linkage_name)
    EditText add_linkage_name;
    @BindView(R.id.add_linkage_select_codition)
    ImageButton add_linkage_select_codition;
    @BindView(R.id.add_linkage_select_codition_tips)
    TextView add_linkage_select_codition_tips;
    @BindView(R.id.add_linkage_select_slave)
    ImageButton add_linkage_select_slave;
    @BindView(R.id.add_linkage_select_slave_tips)
    TextView add_linkage_select_slave_tips;
    @BindView(R.id.linkage_condition_listview)
    ListView linkage_condition_listview;
    @BindView(R.id.linkage_time_range)
    TextView linkage_time_range;
    @BindView(R.id.linkage_dayofweeks)
    TextView linkage_dayofweeks;
    @BindView(R.id.linkage_target)
    TextView linkage_target;
    @BindView(R.id.linkage_target_status)
    TextView linkage_target_status;

    /**
     * Selects which target field is in use: true means slaveDevices and false means slaveScene.
     * initDatabase, restoreViewState, slave_linkage_select and add_linkage_condition all branch on
     * it.
     */
    boolean slaveIsDevice = true;
    /**
     * In edit mode this comes from the linkage type. Type 1 stores false and any other type stores
     * true, and each case shows its own header label.
     */
    boolean anyConditionMatches = true;

    /**
     * Holds one flag per weekday; saveViewState labels index 0 as 日 and indexes 1 to 6 as 一 to 六.
     * onCreate sets all seven to true, so a new linkage starts with every day selected. Edit mode
     * or a range result can replace the array with one of another length, or with null.
     */
    boolean[] selectedWeeks = new boolean[7];
    /**
     * Holds times parsed from HH:mm strings, in milliseconds. 0 counts as unset, and the range
     * label shows only when both times are non-zero.
     */
    long startTime,endTime;
    SimpleDateFormat timeFormat;

    /**
     * Parcel read from the "modifyLinkage" argument; null means a new linkage is being added.
     */
    Linkage linkage;

    ArrayList<BaseDevice> slaveDevices;
    SWScene slaveScene;
    ConditionAdapter conditionAdapter;
    /**
     * Conditions being edited. saveCondition replaces an entry whose id, cid and type all match
     * instead of appending a second one.
     */
    List<Condi> conditions = new ArrayList<Condi>();
    Handler handler = new AddLinkageHandler(this);

    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.tv_topbar_add)
    TextView tv_topbar_add;
    @BindView(R.id.rv_topbar_add)
    RippleView rv_topbar_add;
    /**
     * Stored linkage looked up by id in onCreate. initViews copies the conditions from this
     * object, not from the parcelled linkage.
     */
    private Linkage originalLinkage;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_linkage;
    }

    @Override
    protected void initViews() {

        // Edit-mode parsing and saveViewState's formatting share this formatter, so both use the
        // same HH:mm pattern.
        timeFormat = new SimpleDateFormat("HH:mm");


        tv_topbar_back_where.setText("返回");
        // A null linkage means add mode: only the title is set, and the other fields keep their
        // onCreate defaults.
        if(linkage == null)
        tv_topbar_title.setText("添加联动");
        else {
            tv_topbar_title.setText("修改联动");
            add_linkage_name.setText(linkage.getName());

            // The working list is filled with the clone() result of each stored condition, not
            // with the stored objects.
            conditions.clear();
            if(originalLinkage.getCondis() != null){
                for (Condi condi : originalLinkage.getCondis()) {
                    Condi c = condi.clone();
                    conditions.add(c);
                }
            }

            // The day string is a comma list in which "1" marks a selected day. For example,
            // "0,1,1,1,1,1,0" gives false at indexes 0 and 6 and true at 1 to 5. The array is
            // resized to the number of entries.
            if (!TextUtils.isEmpty(linkage.getDay())) {
                String[] day = linkage.getDay().split(",");
                selectedWeeks = new boolean[day.length];
                for (int i = 0; i < selectedWeeks.length; i++) {
                    selectedWeeks[i] = "1".equals(day[i]);
                }
            }

            if (linkage.getType() == 1) {
                anyConditionMatches = false;
                add_linkage_select_codition_tips.setText("满足任一条件");
            } else {
                anyConditionMatches = true;
                add_linkage_select_codition_tips.setText("满足所有条件");
            }

            // If a time fails to parse, the error is logged and the field keeps its previous
            // value, which is 0 unless set before.
            if (!TextUtils.isEmpty(linkage.getStime())) {
                try {
                    startTime = timeFormat.parse(linkage.getStime()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(linkage.getEtime())) {
                try {
                    endTime = timeFormat.parse(linkage.getEtime()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // The day and time labels are refreshed here, before the target is resolved, because
            // that branch can finish without touching them.
            saveViewState();
            // The target is the scene whose id is the linkage's grid. Scene type 5 is kept as a
            // scene target, and type 6 has its device list rebuilt. Other types leave the target
            // fields and label unchanged.
            SWScene scene = propertyInfo.getSceneByID(linkage.getGrid());
            if(scene.getType() == 5){
                slaveIsDevice = false;
                slaveScene = scene;
                restoreViewState();
            }else if(scene.getType() == 6){
                slaveIsDevice = true;
                ArrayList<DevinScene> devList = scene.getDevList();
                if(devList != null && devList.size() >0){
                    slaveDevices = new ArrayList<>();
                    // Turns each scene entry back into an editable device. The device is fetched
                    // by id and type and cloned, then its on state, progress or mode is restored
                    // from the stored value string.
                    for (DevinScene devinScene : devList) {

                        String value = devinScene.getDevCIDValue();
                        BaseDevice baseDevice = propertyInfo.getDeviceById(devinScene.getDevID(), devinScene.getDevType()).clone();

                        slaveDevices.add(baseDevice);

                        // Most listed types map the value "1" to on and anything else to off.
                        // Types 2 and 8 parse the value as a progress number and count any
                        // positive value as on: "40" gives progress 40 and on, while "0" gives
                        // off. Types not listed keep the state the clone had.
                        switch (baseDevice.getType()){
                            case -8:
                            case 36:
                                if (value.equals("1")) {
                                    baseDevice.setOn(true);
                                } else {
                                    baseDevice.setOn(false);

                                }
                                break;

                            case -1:
                            case 45:
                                if (value.equals("1")) {
                                    baseDevice.setOn(true);
                                } else {
                                    baseDevice.setOn(false);
                                }
                                break;
                            case 2:
                                if(baseDevice instanceof SWLuupDevice){
                                    ((SWLuupDevice)baseDevice).setProgress(Integer.parseInt(value));

                                    if(((SWLuupDevice)baseDevice).getProgress() > 0){
                                        ((SWLuupDevice)baseDevice).setOn(true);
                                    }else {
                                        ((SWLuupDevice)baseDevice).setOn(false);
                                    }
                                }

                                break;
                            case 8:
                                if(baseDevice instanceof SWLuupDevice){
                                    ((SWLuupDevice)baseDevice).setProgress(Integer.parseInt(value));

                                    if(((SWLuupDevice)baseDevice).getProgress() > 0){
                                        ((SWLuupDevice)baseDevice).setOn(true);
                                    }else {
                                        ((SWLuupDevice)baseDevice).setOn(false);
                                    }
                                }

                                break;
                            case 3:
                            case 33:
                            case 34:
                            case 35:
                            case 37:
                            case 38:
                            case 42:
                            case 43:
                            case 47:
                                if (value.equals("1")) {
                                    baseDevice.setOn(true);
                                } else {
                                    baseDevice.setOn(false);
                                }
                                break;
                            case -3:
                            case 25:
                            case 29:
                            case 30:
                            case 31:
                            case 41:
                                if (value.equals("1")) {
                                    baseDevice.setOn(true);
                                } else {
                                    baseDevice.setOn(false);
                                }
                                break;
                            // The command id says which setting the value belongs to, and the
                            // other two settings are cleared. applyViewState checks mode, then fan
                            // mode, then cool/hot, so it reads back the same setting. For example,
                            // "21" with value v sets only the fan mode.
                            case 5:
                            {
                                String valueCID = devinScene.getDevCID();
                                if("22".equals(valueCID)){
                                    ((SWLuupDevice)baseDevice).setMode(value);
                                    ((SWLuupDevice)baseDevice).setFanmode(null);
                                    ((SWLuupDevice)baseDevice).setCoolHot(null);
                                }else if("21".equals(valueCID)){
                                    ((SWLuupDevice)baseDevice).setMode(null);
                                    ((SWLuupDevice)baseDevice).setFanmode(value);
                                    ((SWLuupDevice)baseDevice).setCoolHot(null);
                                }else if("27".equals(valueCID)){
                                    ((SWLuupDevice)baseDevice).setMode(null);
                                    ((SWLuupDevice)baseDevice).setFanmode(null);
                                    ((SWLuupDevice)baseDevice).setCoolHot(value);
                                }
                                break;
                            }

                            // These types compare against a word instead of "1": "Resume" means on
                            // for type 46, and "AllPlay" means on for type 40.
                            case 46:

                                if (value.equals("Resume")) {
                                    baseDevice.setOn(true);
                                } else {
                                    baseDevice.setOn(false);
                                }
                                break;
                            case 40:
                                if (value.equals("AllPlay")) {
                                    baseDevice.setOn(true);
                                } else {
                                    baseDevice.setOn(false);
                                }
                                break;
                        }
                    }

                    // This runs after the loop so the target label reflects the rebuilt list. It
                    // is reached only when the scene has at least one entry.
                    restoreViewState();
                }
            }
        }

        tv_topbar_add.setText("保存");
        tv_topbar_add.setVisibility(View.VISIBLE);
        // Saving starts when the save button's ripple animation finishes, not at the touch itself.
        rv_topbar_add.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                initDatabase();
            }
        });

        // onActivityResult calls notifyDataSetChanged on this adapter after saveCondition has
        // changed the list.
        conditionAdapter = new ConditionAdapter(this);
        linkage_condition_listview.setDividerHeight(1);
        linkage_condition_listview.setAdapter(conditionAdapter);
        linkage_condition_listview.setOnItemLongClickListener(new AddLinkageLongClickListener(AddLinkageFragment.this));
        linkage_condition_listview.setOnItemClickListener(new CondiItemClickListener(this));

    }

    /**
     * Opens the condition picker with request code 1002. In device mode the current target devices
     * are passed as "avoidDevices", mirroring slave_linkage_select, which passes the condition
     * devices.
     */
    @OnClick(R.id.add_linkage_condition)
    public void add_linkage_condition() {

        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("typeString", "masterLinkage");
        if (slaveIsDevice && slaveDevices != null)
            intent.putParcelableArrayListExtra("avoidDevices", slaveDevices);
        getActivity().startActivityFromFragment(getRootFragment(), intent, 1002);

    }

    /**
     * Turns each target device into a task map with string values for "id", "cid", "v", "s" and
     * "delay", where delay is always "0". The device type picks the command, value and s code. For
     * example, a type 45 device that is on gives cid "3", v "1", s "1", and a type 2 device at
     * progress 40 gives cid "6", v "40", s "2". A device with an unlisted type, or a type 5 device
     * with none of its three settings, leaves cid at 0 and is skipped. The result is empty when
     * there are no target devices.
     */
    final List applyViewState() {
        List listValue = new ArrayList();

        if (slaveDevices == null || slaveDevices.size() == 0) {
            return listValue;
        } else {
            for (BaseDevice baseDevice : slaveDevices) {
                //解析属性生成Task
                Map map;

                int deviceID = baseDevice.getId();
                int deviceCmd = 0;
                int deviceState = 0;
                String deviceValue = "";
                int type = baseDevice.getType();
                boolean isOn = baseDevice.isOn();

                switch (type) {
                    case 2:
                        deviceValue = baseDevice instanceof SWLuupDevice?((SWLuupDevice)baseDevice).getProgress()+"":"";
                        deviceCmd = 6;
                        deviceState = 2;
                        break;
                    case 5:
                        // Only the first non-null of mode, fan mode and cool/hot becomes the task.
                        // Type 46 also uses command 22.
                        if(((SWLuupDevice) baseDevice).getMode() != null){
                            deviceValue = ((SWLuupDevice) baseDevice).getMode();
                            deviceCmd = 22;
                            deviceState = 5;
                        }else if(((SWLuupDevice) baseDevice).getFanmode() != null){
                            deviceCmd = 21;
                            deviceValue = ((SWLuupDevice) baseDevice).getFanmode();
                            deviceState = 5;
                        }else if(((SWLuupDevice) baseDevice).getCoolHot() != null){
                            deviceCmd = 27;
                            deviceValue = ((SWLuupDevice) baseDevice).getCoolHot();
                            deviceState = 5;
                        }
                        break;
                    case 46:
                        deviceValue = isOn?"Resume":"Off";
                        deviceCmd = 22;
                        deviceState = 5;
                        break;
                    case 41:
                        deviceState = 27;
                        deviceCmd = 55;
                        deviceValue = isOn?"1":"0";
                        break;
                    case -1:
                    case 45:
                        deviceValue = isOn ? "1" : "0";
                        deviceCmd = 3;
                        deviceState = 1;
                        break;
                    case -8:
                    case 36:
                        deviceValue = isOn ? "1" : "0";
                        deviceCmd = 3;
                        deviceState = 12;
                        break;
                    case 8:
                        deviceValue = baseDevice instanceof SWLuupDevice?((SWLuupDevice)baseDevice).getProgress()+"":"";
                        deviceCmd = 6;
                        deviceState = 2;
                        break;
                    case 3:
                    case 33:
                    case 34:
                    case 35:
                    case 42:
                    case 43:
                        deviceValue = isOn ? "1" : "0";
                        deviceCmd = 3;
                        deviceState = 1;
                        break;
                    default:
                        break;

                }

                if (deviceCmd == 0) continue;
                map = new HashMap();
                map.put("id", deviceID + "");
                map.put("cid", deviceCmd + "");
                map.put("v", deviceValue);
                map.put("s", deviceState+ "");
                map.put("delay", "0");
                listValue.add(map);

            }
            return listValue;
        }

    }

    /**
     * Updates only the target labels. In device mode it shows set or unset depending on whether
     * slaveDevices has entries. In scene mode it looks the scene up again by id in the current
     * property info, so the name shown is the stored one rather than the one in the parcel.
     */
    final void restoreViewState(){
        if(slaveIsDevice){
            if(slaveDevices != null && slaveDevices.size() >0){
                linkage_target_status.setText("");
                linkage_target.setText("已设置");
            }else {
                linkage_target_status.setText("");
                linkage_target.setText("未设置");
            }
        }else {
            linkage_target_status.setText("");
            if(slaveScene != null){
                SWScene sceneByID = requestData.getCurrentPropertyInfoEntity().getSceneByID(slaveScene.getId());
                linkage_target.setText(sceneByID.getName());
            }else {
                linkage_target.setText("未设置");
            }
        }
    }

    /**
     * 弹出菜单删除Condition
     */
    void showConditionMenu(int index) {
        // An index outside 0..size-1 returns without showing anything.
        if (conditions.size() <= index || index < 0) return;

        View contentView = View.inflate(getActivity(), R.layout.dialog_default, null);

        DialogPlus selectDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(contentView))
                .setCancelable(true)
                .create();

        View contentViewInDialog = selectDialog.getHolderView();
        ((Button) contentViewInDialog.findViewById(R.id.dialog_title)).setVisibility(View.GONE);
        Button dialog_button_negative = (Button) contentViewInDialog.findViewById(R.id.dialog_button_negative);
        Button dialog_button_positive = (Button) contentViewInDialog.findViewById(R.id.dialog_button_positive);

        // The negative button deletes the condition at index; the positive button only closes the
        // dialog.
        dialog_button_negative.setOnClickListener(new ConditionDeleteListener(this, selectDialog, index));
        dialog_button_positive.setOnClickListener(new DismissDialogListener(this,selectDialog));

        selectDialog.show();
    }



    /**
     * Writes the day and time state to their labels. Selected indexes become a comma list: flags
     * true at 1, 2 and 5 build ",一,二,五", which shows as "周一,二,五" once the leading comma is cut.
     * When no day is selected, or the array is null, the unset text is shown.
     */
    private void saveViewState() {
        StringBuffer sb = new StringBuffer();
        Map map = new HashMap();
        map.put("0","日");
        map.put("1","一");
        map.put("2","二");
        map.put("3","三");
        map.put("4","四");
        map.put("5","五");
        map.put("6","六");

        if (selectedWeeks != null) {
            int i = 0;
            for (boolean selectedWeek : selectedWeeks) {
                sb.append(selectedWeek ? "," + map.get(i+"") : "");
                i++;
            }
            if (SetLinkageRangeFragment.anySelected(selectedWeeks)) {
                linkage_dayofweeks.setText("周" +sb.substring(1));
            } else {
                linkage_dayofweeks.setText("未设置");
            }
        } else {
            linkage_dayofweeks.setText("未设置");
        }
        // Both times must be non-zero for the range to show. The label is formatted with the same
        // HH:mm pattern, for example "08:00~18:00".
        if (startTime == 0 || endTime == 0) {
            linkage_time_range.setVisibility(View.GONE);
            linkage_time_range.setText("");
        } else {
            linkage_time_range.setVisibility(View.VISIBLE);
            linkage_time_range.setText(timeFormat.format(startTime) + "~" + timeFormat.format(endTime));
        }
    }

    /**
     * Merges the condition returned by the picker. It counts positions until it finds an entry
     * with the same id, cid and type, then replaces that entry in place so the row order stays the
     * same; if none matches, it appends. For example, with entries A and B and a result matching
     * B, replaceIndex stops at 1 and B is replaced.
     */
    private void saveCondition(Intent intentData) {

        boolean replace = false;

        int replaceIndex = 0;

        Condi deviceCondition = intentData.getParcelableExtra("deviceConditionObject");

        for (Condi condi : conditions) {
            if (condi.getId() == deviceCondition.getId() && condi.getCid() == deviceCondition.getCid() && condi.getType() == deviceCondition.getType()) {
                replace = true;
                break;
            }
            replaceIndex++;
        }

        if (replace) {
            conditions.set(replaceIndex, deviceCondition);
        } else {
            conditions.add(deviceCondition);
        }

    }

    /**
     * Opens the weekday and time range picker with request code 1001, passing only the values that
     * are set. Times still at 0 are left out.
     */
    @OnClick(R.id.linkage_time_range_layout)
    public void linkage_time_range_layout() {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("typeString", "setLinkageRange");
        if (selectedWeeks != null) {
            intent.putExtra("SELECT_WEEKS", selectedWeeks);
        }

        if (startTime != 0) {
            intent.putExtra("START_TIME", startTime);
        }

        if (endTime != 0) {
            intent.putExtra("END_TIME", endTime);
        }
        getActivity().startActivityFromFragment(getRootFragment(), intent, 1001);
    }

    @OnClick(R.id.back)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null at this point. A missing "modifyLinkage" entry means add
        // mode.
        linkage = getArguments().getParcelable("modifyLinkage");
        if(linkage != null){
            originalLinkage = requestData.getCurrentPropertyInfoEntity().getLinkageById(linkage.getId());
        }

        // Selects every day by default; in edit mode initViews may replace the array later.
        for (int i = 0; i < selectedWeeks.length; i++) {
            selectedWeeks[i] = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled results are ignored. Each request code updates one piece of state and then
        // refreshes the labels that depend on it.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    saveCondition(data);
                    conditionAdapter.notifyDataSetChanged();
                    break;
                case 1001:
                    // The returned extras replace the stored range outright. A missing time reads
                    // as 0, which hides the range label.
                    selectedWeeks = data.getBooleanArrayExtra("SELECT_WEEKS");
                    startTime = data.getLongExtra("START_TIME", 0);
                    endTime = data.getLongExtra("END_TIME", 0);
                    saveViewState();
                    break;
                case 1003:
                    slaveDevices = data.getParcelableArrayListExtra("SLAVE_DEVICES");
                    restoreViewState();
                    break;
                case 1004:
                    slaveScene = data.getParcelableExtra("SLAVE_SCENE");
                    restoreViewState();
                    break;
            }
        }
    }

    /**
     * Shows the two match modes in a list: row 0 is the all-conditions label and row 1 the
     * any-condition label. ConditionTypeSelectListener receives the same data list to read the
     * chosen row.
     */
    @OnClick(R.id.add_linkage_select_codition)
    public void add_linkage_select_codition() {

        View contentView = View.inflate(getActivity(), R.layout.dialog_masterslave, null);
        DialogPlus selectDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(contentView))
                .setCancelable(true)
                .create();

        View contentViewInDialog = selectDialog.getHolderView();

        ArrayList<Map<String, String>> data = new ArrayList<>();
        Map<String, String> map;

        map = new HashMap<String, String>();
        map.put("header", "满足所有条件");
        data.add(map);

        map = new HashMap<String, String>();
        map.put("header", "满足任一条件");
        data.add(map);

        ListView item_regist_select_listview = (ListView) contentViewInDialog.findViewById(R.id.item_regist_select_listview);
        item_regist_select_listview.setAdapter(new SimpleAdapter(getActivity(), data, R.layout.item_regist_select_listview, new String[]{"header"}, new int[]{R.id.header}));
        item_regist_select_listview.setOnItemClickListener(new ConditionTypeSelectListener(this, selectDialog, data));

        selectDialog.show();
    }

    /**
     * Uses the same dialog layout as the match-mode picker, with row 0 for devices and row 1 for a
     * scene. SlaveTypeSelectListener receives the list to act on the chosen row.
     */
    @OnClick(R.id.add_linkage_select_slave)
    public void add_linkage_select_slave() {

        View contentView = View.inflate(getActivity(), R.layout.dialog_masterslave, null);

        DialogPlus selectDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(contentView))
                .setCancelable(true)
                .create();

        View contentViewInDialog = selectDialog.getHolderView();

        ArrayList<Map<String, String>> data = new ArrayList<>();
        Map<String, String> map;

        map = new HashMap<String, String>();
        map.put("header", "执行设备");
        data.add(map);

        map = new HashMap<String, String>();
        map.put("header", "执行场景");
        data.add(map);

        ListView item_regist_select_listview = (ListView) contentViewInDialog.findViewById(R.id.item_regist_select_listview);
        item_regist_select_listview.setAdapter(new SimpleAdapter(getActivity(), data, R.layout.item_regist_select_listview, new String[]{"header"}, new int[]{R.id.header}));
        item_regist_select_listview.setOnItemClickListener(new SlaveTypeSelectListener(this, selectDialog, data));

        selectDialog.show();


    }

    /**
     * Opens the target picker for the current mode. Device mode uses request code 1003 and passes
     * the current targets plus, when conditions exist, their devices. Scene mode uses 1004 and
     * passes only the type string.
     */
    @OnClick(R.id.slave_linkage_select)
    public void slave_linkage_select() {

        if (slaveIsDevice) {
            Intent intent1 = new Intent(getActivity(), DetailActivity.class);
            if (slaveDevices != null){
                intent1.putParcelableArrayListExtra("SLAVE_DEVICES", slaveDevices);
            }

            if (conditions.size() != 0) {
                ArrayList<BaseDevice> avoidDevices = new ArrayList<>();
                PropertyInfoEntity propertyInfoEntity = requestData.getCurrentPropertyInfoEntity();
                // Each condition's device is looked up by the condition's id and type and passed
                // under "avoidDevices".
                for(Condi c : conditions){
                    avoidDevices.add(propertyInfoEntity.getDeviceById(c.getId(), c.getType()));
                }
                intent1.putParcelableArrayListExtra("avoidDevices", avoidDevices);
            }

            intent1.putExtra("typeString", "slaveLinkage");

            getActivity().startActivityFromFragment(getRootFragment(), intent1, 1003);
        } else {
            Intent intent2 = new Intent(getActivity(), DetailActivity.class);
            intent2.putExtra("typeString", "slaveSceneLinkage");
            getActivity().startActivityFromFragment(getRootFragment(), intent2, 1004);
        }

    }

    /**
     * Builds one map per condition with string values for "id", "type", "cid", "level" and "v",
     * using "" when the value is empty. A condition with cid 8 and level "3" also puts a "delay"
     * of "15" on the given service's parameters, not in the map. The result is empty when there
     * are no conditions.
     */
    List buildConditionMaps(BaseSocketService baseService) {
        List result = new ArrayList();

        if (conditions != null && conditions.size() != 0) {
            for (int i = 0; i < conditions.size(); i++) {
                Condi condi = conditions.get(i);
                Map data = new HashMap();
                data.put("id", condi.getId() + "");
                data.put("type", condi.getType() + "");
                data.put("cid", condi.getCid() + "");
                if (condi.getCid() == 8 && "3".equals(condi.getLevel())) {
                    baseService.putParam("delay", (Object) "15");
                }
                data.put("level", condi.getLevel() + "");
                data.put("v", TextUtils.isEmpty(condi.getValue()) ? "" : condi.getValue());
                result.add(data);
            }
        }

        return result;
    }

    /**
     * Checks in order: a name, at least one condition, then either target devices or a target
     * scene depending on slaveIsDevice. The first check that fails shows a toast and stops the
     * save.
     */
    final void initDatabase() {

        if (TextUtils.isEmpty(add_linkage_name.getText().toString())) {
            ToastUtils.showToast(getActivity(), "请设置名称");
            return;
        } else if (conditions.size() == 0) {
            ToastUtils.showToast(getActivity(), "请设置主控条件");
            return;
        } else if (slaveIsDevice) {

            if (slaveDevices == null || slaveDevices.size() == 0) {
                ToastUtils.showToast(getActivity(), "请设置被控设备");
                return;
            }
        } else if (slaveScene == null) {
            ToastUtils.showToast(getActivity(), "请设置被控场景");
            return;
        }

        // Before handing off, the save text view is disabled and
        // DeviceStatusReceiver.linkSavePending is set. SaveLinkageRunnable then runs on the shared
        // pool with this fragment.
        tv_topbar_add.setEnabled(false);
        DeviceStatusReceiver.linkSavePending = true;

        ThreadsPool.executorService.submit(new SaveLinkageRunnable(AddLinkageFragment.this));
        return;

    }



}
