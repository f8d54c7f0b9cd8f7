/*
 * Lets the user name a device being added, either by typing or by picking one of three suggestion
 * buttons whose labels depend on the "type" argument and, for some types, on the device type's
 * name or the room's name. onCreate reads the room and device type from the arguments, and
 * onCreateView binds the views and fills the buttons. The gateway row is shown only when the
 * current property has more than one gateway. next() checks the chosen name against the room's
 * existing devices and requires a gateway pick when that row is visible. It then hands the same
 * argument bundle, now carrying "devName" and "gatewayID", to an AddDevMatchFragment through
 * AddDevActivity.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.solsato.domain.DeviceType;
import com.solsato.domain.Gateway;
import com.solsato.domain.SWRoom;
import com.solsato.event.UpdateAddDevProgressEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.AddDevActivity;
import com.solsato.smarthome.adapter.GatewayAdapter;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class AddDevCustomNameFragment extends BaseFragment {

    /**
     * Gateway list loaded by initDatabase and shown in the picker dialog; with more than one entry
     * the gateway row becomes visible.
     */
    ArrayList<Gateway> gateways;
    /**
     * Package-private and never assigned in this class, so next() passes null as "gatewayID"
     * unless other code in the package sets it.
     */
    String gatewayId;

    private View rootView;

    private SWRoom room;
    private DeviceType deviceType;
    /**
     * Name picked with a suggestion button, or "" once cleared; next() replaces it with the typed
     * text when that is non-empty. It starts as null, which checkDevName treats as empty.
     */
    private String selectedName;

    @BindView(R.id.et_devName)
    EditText etDevName;
    @BindView(R.id.btn_name1)
    Button btnName1;
    @BindView(R.id.btn_name2)
    Button btnName2;
    @BindView(R.id.btn_name3)
    Button btnName3;

    @BindView(R.id.ll_selectGateway)
    LinearLayout llSelectGateway;
    @BindView(R.id.tv_gateway_name)
    TextView tvGatewayName;

    /**
     * Returns true only for a non-empty name that DeviceUtil.hasDevice does not find in this room.
     * Each failing case shows its own toast, so callers just stop on false.
     */
    private boolean checkDevName(String devName) {
        boolean result = false;
        if (TextUtils.isEmpty(devName)) {
            ToastUtils.showToast(getActivity(), "请给设备搞个名称撒~", true);
        } else if (DeviceUtil.hasDevice(requestData, room.getName(), devName)) {
            ToastUtils.showToast(getActivity(), "当前房间已经存在同名的设备啦~换个名字呗");
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Built with this fragment so that item clicks in the gateway dialog can act on it.
     */
    private OnItemClickListener gatewayListener = new AddDevGatewayClickListener(this);

    /**
     * Despite its name, fills the three suggestion buttons from the "type" argument and then sets
     * the gateway row's visibility; a missing key gives -100, which falls to the default toast.
     * Types -2 and 30 also choose by deviceType's name and leave the layout's labels untouched
     * when deviceType is null or its name matches none of the checks. Several types hide buttons 2
     * and 3 with INVISIBLE, so the row keeps its spacing.
     */
    private void saveViewState() {
        int typeCode = getArguments().getInt("type", -100);
        switch (typeCode) {
            case -8:
                btnName1.setText("电视插座");
                btnName2.setText("空调插座");
                btnName3.setText("热水器插座");
                break;
            case -7:
                btnName1.setText("摄像头");
                btnName2.setText("监控录像");
                btnName3.setText("视频监控");
                break;
            case -2: // 传感器
                if (deviceType != null) {
                    String name = deviceType.getName();
                    if ("烟雾".equals(name)) {
                        btnName1.setText("烟雾");
                        btnName2.setText("烟雾探测");
                        btnName3.setText("烟雾报警");
                    } else if ("煤气".equals(name)) {
                        btnName1.setText("煤气");
                        btnName2.setText("煤气探测");
                        btnName3.setText("煤气报警");
                    } else if ("漏水".equals(name)) {
                        btnName1.setText("漏水");
                        btnName2.setText("漏水探测");
                        btnName3.setText("漏水报警");
                    }
                }
                break;
            case -1: //预警器
                btnName1.setText("预警器");
                btnName2.setText("声光预警器");
                btnName3.setVisibility(View.INVISIBLE);
                break;
            case 5: // 空调
                btnName1.setText("空调");
                // Prefixes the room's name to the suggestion, so the label differs from room to
                // room.
                btnName2.setText(room.getName() + "空调");
                btnName3.setText("落地空调");
                break;
            case 8: // 窗帘
                btnName1.setText("窗帘");
                btnName2.setVisibility(View.INVISIBLE);
                btnName3.setVisibility(View.INVISIBLE);
                break;
            case 17: // 温湿度传感器
                btnName1.setText("温湿度感应器");
                btnName2.setVisibility(View.INVISIBLE);
                btnName3.setVisibility(View.INVISIBLE);
                break;
            case 19: // pm2.5
                btnName1.setText("PM2.5");
                btnName2.setText("PM2.5检测");
                btnName3.setVisibility(View.INVISIBLE);
                break;
            case 20: // 二氧化碳
                btnName1.setText("二氧化碳");
                btnName2.setText("二氧化碳检测");
                btnName3.setText("二氧化碳传感器");
                break;
            case 25:
                btnName1.setText("人体感应");
                btnName2.setText(room.getName() + "人体感应");
                btnName3.setVisibility(View.INVISIBLE);
                break;
            case 29:
                btnName1.setText("人体感应");
                btnName2.setText(room.getName() + "人体感应");
                btnName3.setVisibility(View.INVISIBLE);
                break;
            case 30: // 紧急按钮、门磁感应器
                if (deviceType != null) {
                    String name = deviceType.getName();
                    if ("门窗磁感应器".equals(name)) {
                        btnName1.setText("门磁");
                        btnName2.setText("房门");
                        btnName3.setText("窗户");
                    } else if ("紧急按钮".equals(name)) {
                        btnName1.setText("紧急按钮");
                        btnName2.setVisibility(View.INVISIBLE);
                        btnName3.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case 31: // 门磁感应器
                btnName1.setText("门磁");
                btnName2.setText("房门");
                btnName3.setText("窗户");
                break;
            case 32: // 漏水
                btnName1.setText("漏水");
                btnName2.setText("漏水检测");
                btnName3.setText("漏水感应器");
                break;
            case 33:
                btnName1.setText("床头灯");
                btnName2.setText("吊灯");
                btnName3.setText("壁灯");
                break;
            case 34:
                btnName1.setText("床头灯");
                btnName2.setText("吊灯");
                btnName3.setText("壁灯");
                break;
            case 35:
                btnName1.setText("床头灯");
                btnName2.setText("吊灯");
                btnName3.setText("壁灯");
                break;
            case 37:
                btnName1.setText("门磁");
                btnName2.setText("房门");
                btnName3.setText("窗户");
                break;
            case 38: // 人体感应
                btnName1.setText("人体感应");
                btnName2.setText(room.getName() + "人体感应");
                btnName3.setVisibility(View.INVISIBLE);
                break;
            case 39: // 摄像头
                btnName1.setText("摄像头");
                btnName2.setText("监控录像");
                btnName3.setText("视频监控");
                break;
            case 41:
                btnName1.setText("门锁");
                btnName2.setText("前门锁");
                btnName3.setText("后门锁");
                break;
            default:
                // Unknown codes only warn; the buttons keep whatever text the layout gave them.
                ToastUtils.showToast(getActivity(), "设备类型不正确");
        }

        // Runs after the labels are set on every path, including the default one, so the gateway
        // row always matches the current gateway count.
        restoreViewState();
    }

    /**
     * Shows the gateway row when initDatabase finds more than one gateway and removes it (GONE)
     * otherwise; next() reads this visibility to decide whether a gateway pick is required.
     */
    private void restoreViewState() {
        if (initDatabase()) {
            llSelectGateway.setVisibility(View.VISIBLE);
        } else {
            llSelectGateway.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a cancelable DialogPlus list of the gateways loaded by initDatabase, with item clicks
     * routed to gatewayListener. It relies on gateways having been read already, which happens
     * while the views are first set up.
     */
    private void applyViewState() {

        DialogPlus.newDialog(getActivity())
                .setAdapter(new GatewayAdapter(getActivity(), gateways))
                .setCancelable(true)
                .setOnItemClickListener(gatewayListener)
                .create()
                .show();

    }

    /**
     * Reads the current property's gateway list into gateways and returns true only for two or
     * more entries. Null, empty or a single gateway all give false; for example, one gateway means
     * no choice is offered.
     */
    public boolean initDatabase() {
        gateways = requestData.getCurrentPropertyInfoEntity().getGatewayList();
        if (gateways != null && gateways.size() > 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fires on every edit of the name field and drops any button choice, so a typed name and a
     * button choice never stay active together.
     */
    @OnTextChanged(value = R.id.et_devName)
    public void setDevName() {
        btnName1.setSelected(false);
        btnName2.setSelected(false);
        btnName3.setSelected(false);
        selectedName = "";
    }

    /**
     * Toggles: clicking the already selected button clears all three buttons and the chosen name.
     * Otherwise this button becomes the only selected one and its trimmed label becomes
     * selectedName. nameSelect2 and nameSelect3 follow the same pattern.
     */
    @OnClick(R.id.btn_name1)
    public void nameSelect1(Button view) {
        if (view.isSelected()) {
            btnName1.setSelected(false);
            btnName2.setSelected(false);
            btnName3.setSelected(false);
            selectedName = "";
            return;
        }
        btnName1.setSelected(true);
        btnName2.setSelected(false);
        btnName3.setSelected(false);
        selectedName = btnName1.getText().toString().trim();
    }

    @OnClick(R.id.btn_name2)
    public void nameSelect2(Button view) {
        if (view.isSelected()) {
            btnName1.setSelected(false);
            btnName2.setSelected(false);
            btnName3.setSelected(false);
            selectedName = "";
            return;
        }
        btnName1.setSelected(false);
        btnName2.setSelected(true);
        btnName3.setSelected(false);
        selectedName = btnName2.getText().toString().trim();
    }

    @OnClick(R.id.btn_name3)
    public void nameSelect3(Button view) {
        if (view.isSelected()) {
            btnName1.setSelected(false);
            btnName2.setSelected(false);
            btnName3.setSelected(false);
            selectedName = "";
            return;
        }
        btnName1.setSelected(false);
        btnName2.setSelected(false);
        btnName3.setSelected(true);
        selectedName = btnName3.getText().toString().trim();
    }

    /**
     * A click on the gateway row opens the gateway picker dialog.
     */
    @OnClick(R.id.rl_selectGateway)
    public void  selectGateway() {
        applyViewState();
    }

    /**
     * Typed text wins over a button choice: with button 1 selected and text typed, the typed name
     * is used. The name is checked before the gateway prompt, so only one toast appears per click.
     */
    @OnClick(R.id.btn_next)
    public void next() {
        String name = etDevName.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            selectedName = name;
        }

        // checkDevName has already shown why the name was refused, so this branch does nothing.
        if (!checkDevName(selectedName)) {

        } else if (llSelectGateway.getVisibility() == View.VISIBLE && tvGatewayName.getText().toString().trim().contains("添加到哪个网关")) {
            // Reached when the gateway row is visible and its label still contains the placeholder
            // phrase, which this code takes as no gateway chosen yet.
            ToastUtils.showToast(getActivity(), "请选择要将该设备添加到哪个网关", true);
        } else {
            if (getActivity() instanceof AddDevActivity) {
                AddDevMatchFragment oneFragment = new AddDevMatchFragment();
                // Reuses this fragment's own argument bundle, so "type", "room" and "deviceType"
                // carry over to the match step alongside the new keys.
                Bundle bundle = getArguments();
                bundle.putString("devName", selectedName);
                bundle.putString("gatewayID", gatewayId);
                oneFragment.setArguments(bundle);
                ((AddDevActivity)getActivity()).showFragment(oneFragment);
            } else {
                // Shown when the host is not an AddDevActivity, since only that activity's
                // showFragment is used to move on.
                ToastUtils.showToast(getActivity(), "房间ID有点问题，要不你重新登录再试试？", true);
            }
        }
    }

    /**
     * Reads the room and device type before any views exist, because saveViewState and
     * checkDevName use them; without arguments both stay null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            room = (SWRoom) getArguments().getParcelable("room");
            deviceType = getArguments().getParcelable("deviceType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Marks step 0 in the activity's shared static counter and posts progress 0 to EventBus
        // subscribers before the view is built.
        AddDevActivity.currentStep = 0;
        EventBus.getDefault().post(new UpdateAddDevProgressEvent(0));
        rootView = inflater.inflate(R.layout.fragment_add_device_name, container, false);
        // Binding must come before saveViewState, which writes to the bound buttons and gateway
        // row.
        ButterKnife.bind(this, rootView);

        saveViewState();

        return rootView;
    }
}
