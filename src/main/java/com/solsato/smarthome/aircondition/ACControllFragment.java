/*
 * Screen for controlling one air-conditioning device. onCreate takes the device from the arguments
 * and replaces it with the instance held by the current property entity, looked up by id.
 * initViews sets up the top bar and listeners and renders the state once. Later renders come from
 * UpdateDevicesUIEvent, which is received only while the fragment is registered between onStart
 * and onStop. The mode and fan buttons open dialogs that target this fragment. The power button
 * submits an operation and stays disabled until refreshDeviceState runs again.
 */
package com.solsato.smarthome.aircondition;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.util.LogUtils;
import com.solsato.domain.SWLuupDevice;
import com.solsato.event.UpdateDevicesUIEvent;
import com.solsato.service.DeviceOperationRequest;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.util.HomeUtil;
import com.solsato.util.text.RegexUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 空调控制界面
 */

public class ACControllFragment extends BaseFragment {
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;

    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;

    @BindView(R.id.rv_topbar_add)
    RippleView rv_topbar_add;

    @BindView(R.id.tv_topbar_add)
    TextView tv_topbar_add;

    @BindView(R.id.label_status_sense_temp)
    TextView label_status_sense_temp;

    @BindView(R.id.label_status_mode)
    TextView label_status_mode;

    @BindView(R.id.ac_temp_seekbar)
    SeekBar ac_temp_seekbar;

    @BindView(R.id.ac_mode_status_btn)
    ImageButton ac_mode_status_btn;

    @BindView(R.id.ac_fansmode_status_btn)
     ImageButton ac_fansmode_status_btn;

    @BindView(R.id.label_status_temp)
    TextView label_status_temp;

    @BindView(R.id.fan_speed_auto)
    ImageButton fan_speed_auto;

    @BindView(R.id.fan_speed_low)
    ImageButton fan_speed_low;
    @BindView(R.id.fan_speed_med)
    ImageButton fan_speed_med;

    @BindView(R.id.fan_speed_high)
    ImageButton fan_speed_high;

    @BindView(R.id.ac_open_status_btn)
    ImageButton ac_open_status_btn;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ac_controll;
    }



    /**
     * This may be null when the arguments carry no device or the id lookup returns null;
     * refreshDeviceState then only re-enables the power button.
     */
    SWLuupDevice device;


    /**
     * Maps mode strings reported by the device to display text. statusLabels holds every mode
     * entry plus Resume and Off, all filled in the static block below.
     */
    public static Map<String, String> statusLabels = new LinkedHashMap<String, String>();

    public static Map<String, String> modeLabels = new LinkedHashMap<String, String>();

    public static Map<String, String> fanLabels = new LinkedHashMap<String, String>();

    static {
        modeLabels.put("Auto", "自动");
        modeLabels.put("CoolOn", "制冷");
        modeLabels.put("HeatOn", "制热");
        modeLabels.put("DryAir", "抽湿");
        modeLabels.put("MoistAir", "加湿");
        modeLabels.put("FanOnly", "送风");
        modeLabels.put("Auxiliary", "辅热");

        // Copying the modes first makes statusLabels keep the mode order, followed by Resume and
        // Off.
        statusLabels.putAll(modeLabels);
        statusLabels.put("Resume", "打开");
        statusLabels.put("Off", "关闭");


        fanLabels.put("Auto", "自动");
        fanLabels.put("Low", "低速");
        fanLabels.put("Medium", "中速");
        fanLabels.put("High", "高速");
    }


    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("空调设备");
        tv_topbar_add.setText("配置");
        tv_topbar_add.setVisibility(View.VISIBLE);
        rv_topbar_add.setOnRippleCompleteListener(new AcConfigClickListener(ACControllFragment.this));
        // The seek bar listener gets this fragment, so it can reach the device and the request
        // data.
        ac_temp_seekbar.setOnSeekBarChangeListener(new TempSeekBarListener(ACControllFragment.this));
        refreshDeviceState();
    }

    @OnClick(R.id.tv_topbar_back)
    public void back() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.ac_fansmode_status_btn)
    public void ac_fansmode_status_btn() {
        FansDialogFragment fdf = new FansDialogFragment();
        Bundle b = new Bundle();
        b.putParcelable("device", device);
        fdf.setArguments(b);
        fdf.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // The target fragment lets the dialog report back to this screen; the dialog gets the same
        // device through its arguments.
        fdf.setTargetFragment(this, 0);
        fdf.show(getActivity().getSupportFragmentManager(), "fansDialogFragment");
    }

    @OnClick(R.id.ac_mode_status_btn)
    public void ac_mode_status_btn() {
        ModeListDialogFragment modeList = new ModeListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("device", device);
        modeList.setArguments(bundle);
        modeList.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        modeList.setTargetFragment(this, 0);
        modeList.show(getActivity().getSupportFragmentManager(),"modeListDialogFragment");
    }

    @OnClick(R.id.ac_open_status_btn)
    public void ac_open_status_btn() {
        // This toggles power: a device in "Off" is sent "Resume", and any other mode, including
        // null, is sent "Off".
        String mode = "Off";
        if ("Off".equals(device.getMode()))
            mode = "Resume";
        LogUtils.logError("ACControllFragment","mode:"+mode);
        // The button stays disabled after a submit and is enabled again at the start of
        // refreshDeviceState.
        ac_open_status_btn.setEnabled(false);
        DeviceOperationRequest.submitDeviceOperation(requestData, device.getGwCode(), device.getId(), 5, 22, mode, new ModeSetResultCallback(this, mode));

    }

    void refreshDeviceState() {
        // This runs before the null check, so the button is re-enabled even when no device is
        // loaded.
        ac_open_status_btn.setEnabled(true);
        if (device == null)
            return;
        String mode = device.getMode();
        String fanmode = device.getFanmode();
        String cooltemp = device.getCoolHot();
        // An unknown or null mode shows an empty status label.
        String label = statusLabels.get(mode);
        label_status_mode.setText(label == null ? "" : label);
        // All four fan icons are reset before one is highlighted, so an unrecognised fan mode
        // leaves none active.
        fan_speed_auto.setImageResource(R.drawable.ic_fan_auto);
        fan_speed_low.setImageResource(R.drawable.ic_fan_low);
        fan_speed_med.setImageResource(R.drawable.ic_fan_med);
        fan_speed_high.setImageResource(R.drawable.ic_fan_high);
        if ("Auto".equals(fanmode))
            fan_speed_auto.setImageResource(R.drawable.ic_fan_auto_active);
        else if ("Low".equals(fanmode))
            fan_speed_low.setImageResource(R.drawable.ic_fan_low_active);
        else if ("High".equals(fanmode))
            fan_speed_high.setImageResource(R.drawable.ic_fan_high_active);
        else if ("Medium".equals(fanmode))
            fan_speed_med.setImageResource(R.drawable.ic_fan_med_active);
        // When the setpoint passes the numeric pattern, the seek bar is set to the value minus 16.
        // For example, "24" gives progress 8 and the label "24℃". Otherwise the label shows "--".
        if (RegexUtils.isRegexMatch(cooltemp, "^-?[0-9_]{1,18}")) {
            ac_temp_seekbar.setProgress(Integer.parseInt(cooltemp) - 16);
            label_status_temp.setText(cooltemp + "℃");
        } else {
            label_status_temp.setText("--");
        }
        // Power off overrides any temperature already written, so the label always reads "--" in
        // Off.
        if ("Off".equals(mode)) {
            ac_open_status_btn.setImageResource(R.drawable.ac_power_off);
            label_status_temp.setText("--");
        } else
            ac_open_status_btn.setImageResource(R.drawable.ac_power_on);
        // Indoor temperature comes from the sensor map's "temp" entry. A missing or empty value
        // shows as "0℃", and a null map leaves the label unchanged.
        HashMap<String, String> map = HomeUtil.getSensorValues(getActivity(), requestData);
        if (map != null) {
            String temperature = map.get("temp");
            label_status_sense_temp.setText("室内温度：" + (TextUtils.isEmpty(temperature) ? "0℃" : temperature + "℃"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must be present. When the device parcelable is null, the lookup is
        // skipped and the device stays null.
        device = ((SWLuupDevice) getArguments().getParcelable("device"));
        if (device != null)
            device = requestData.getCurrentPropertyInfoEntity().getSWLuupDevice(device.getId());
    }
    /**
     * EventBus calls this on the main thread for each posted UpdateDevicesUIEvent, so views can be
     * updated directly.
     */
    public void onEventMainThread(UpdateDevicesUIEvent event) {
        refreshDeviceState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unregistering first stops register from failing when this fragment is already
        // registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Updates stop arriving once the fragment stops, and resume with the next onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
