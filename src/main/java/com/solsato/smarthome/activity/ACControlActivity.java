/*
 * Shows and controls one air conditioner. onCreate reads the room, device id and device from the
 * intent and binds the views. initDatabase then loads the device's reported mode, fan mode and
 * setpoint into static fields and paints the icons and text from them. Each button click changes
 * one of those fields and submits a device operation through DeviceOperationRequest, with a
 * callback that receives this activity. Because mode, windMode, temperature and isPowerOn are
 * static, every instance shares them and they keep their values after the activity closes, so a
 * later screen starts from them until loadDeviceState overwrites them.
 */
package com.solsato.smarthome.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRoom;
import com.solsato.service.DeviceOperationRequest;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.util.LogUtils;
import com.solsato.util.PropertyUtils;
import com.solsato.util.ToastUtils;

/**
 * 此类为控制空调时会显示的页面
 */
public class ACControlActivity extends BaseActivity{
    @BindView(R.id.tv_temp)
    TextView tvTemp;// 空调温度显示
    @BindView(R.id.iv_mode_cool)
    ImageView ivModeCool;// 制冷
    @BindView(R.id.iv_mode_hot)
    ImageView ivModeHot;// 制热
    @BindView(R.id.iv_mode_auto)
    ImageView ivModeAuto;// 自动
    @BindView(R.id.iv_wind_open)
    ImageView ivWindOpen;// 风扇一直开
    @BindView(R.id.iv_wind_auto)
    ImageView ivWindAuto;// 风扇自动
    @BindView(R.id.iv_wind_loop)
    ImageView ivWindLoop;// 风扇循环

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;// 返回键-display room's name
    @BindView(R.id.ibMode)
    ImageButton ibMode;//空调模式
    @BindView(R.id.ibWind)
    ImageButton ibWind;//风扇系
    @BindView(R.id.ibSwitch)
    ImageButton ibSwitch;//空调开关
    @BindView(R.id.tv_topbar_add)
    TextView tvTopbarAdd;//配置按钮
    @BindView(R.id.rv_topbar_add)
    RippleView rvTopbarAadd;

    /**
     * Power state as last read from the device; clickSwitch chooses on or off from it.
     */
    private static boolean isPowerOn = false;
    // 空调的mode ：0 off,1 cool ,2 hot ,3 auto
    // 空调控制器风扇模式转变及图标 ： 4 continuousOn ,5 auto ,6 periodicOn
    private static int mode = 1;
    /**
     * Fan mode code, 4 to 6 as listed above; it starts at 5 (auto).
     */
    private static int windMode = 5;
    /**
     * Setpoint in degrees; the click handlers keep it within 19 to 30.
     */
    private static int temperature = 19;// current ac temperature
    /**
     * Looked up by devId in loadDeviceState and stays null when the lookup finds nothing; the send
     * methods read its gateway code.
     */
    private SWLuupDevice acDevice;// 空调设备
    /**
     * Main-thread handler, used only to post the close toast in turnOffAc.
     */
    Handler handler = new Handler();
    SWLuupDevice luupDevice;
    /**
     * Device id from the "ACDevID" extra, or -1 when the extra is absent; it is used both to look
     * up acDevice and in every submitted operation.
     */
    int devId;
    private SWRoom room;// 当前房间

    /**
     * Sets up the top bar, then loads state and paints the screen. The config button is hidden in
     * remote mode when the current property is not primary. Otherwise it shows when there is no
     * property info or the info is primary. Its ripple listener is attached in every case.
     */
    private void initDatabase() {
        PropertyInfoEntity info = requestData.getCurrentPropertyInfoEntity();
        if(PropertyUtils.isRemoteMode(requestData)&&PropertyUtils.isCurrentPrimary(requestData)==false){
            tvTopbarAdd.setVisibility(View.GONE);
        } else if(info == null||info.isPrimary()){
            tvTopbarAdd.setVisibility(View.VISIBLE);
        }else {
            tvTopbarAdd.setVisibility(View.GONE);
        }
        tvTopbarAdd.setText("配置");
        rvTopbarAadd.setOnRippleCompleteListener(new ConfigClickListener(this));
        // Must run before the update calls below, which only read the static fields it sets;
        // without it they would paint whatever an earlier screen left.
        loadDeviceState();
        updateModeIcons();
        updateWindIcons();
        updateTempText();
        // The back label shows the room name, or a blank when no room was passed.
        tvBack.setText(room == null ? "" : room.getName());
        tvTitle.setText(acDevice == null ? "" : acDevice.getName());
    }

    /**
     * Maps the device's mode strings onto codes: "Off" gives 0 with power off, and
     * "AutoChangeOver" 3, "CoolOn" 1 and "HeatOn" 2, each with power on. Any other string leaves
     * mode and isPowerOn at their previous values.
     */
    final void loadDeviceState() {
        acDevice = requestData.getCurrentPropertyInfoEntity().getSWLuupDevice(devId);
        if(acDevice != null){
            String realmode = acDevice.getMode();
            String realwindmode = acDevice.getFanmode();
            String temp = acDevice.getCoolHot();
            if("Off".equals(realmode)){//off
                mode = 0;
                isPowerOn = false;
            }else if("AutoChangeOver".equals(realmode)){//auto
                mode = 3;
                isPowerOn = true;
            }else if("CoolOn".equals(realmode)){//cool
                mode = 1;
                isPowerOn = true;
            }else if("HeatOn".equals(realmode)){//hot
                mode = 2;
                isPowerOn = true;
            }

            // Fan strings map "Auto" to 5, "PeriodicOn" to 6 and "ContinuousOn" to 4; any other
            // string keeps the previous windMode.
            if("Auto".equals(realwindmode)){//auto
                windMode = 5;
            }else if("PeriodicOn".equals(realwindmode)){//loop
                windMode = 6;
            }else if("ContinuousOn".equals(realwindmode)){//on
                windMode = 4;
            }

            // Empty, null or the literal "null" gives 19, and a reading of 0 also gives 19, so "0"
            // becomes 19 and "24" stays 24. A non-numeric string makes parseInt throw
            // NumberFormatException. Values above 30 are kept as read.
            if(!TextUtils.isEmpty(temp) && !temp.equals("null")){
                temperature = Integer.parseInt(temp) ==0 ? 19:Integer.parseInt(temp);
            }else {
                temperature = 19;
            }
        }else {
            // When the lookup fails only a toast is shown, and the static fields keep their old
            // values.
            ToastUtils.showToast(getApplicationContext(),"空调设备未获取到");
        }
    }

    // 发送温度值到网关
    private void sendTemperature() {
        LogUtils.logError("ACControlActivity", "点击温度调节，当前温度： " + temperature);
        // Nothing is sent when no device was found, though the callers have already changed
        // temperature and still refresh the text.
        if (acDevice != null) {
            // The setpoint goes out as its decimal string, for example "23".
            DeviceOperationRequest.submitDeviceOperation(requestData,
                    acDevice.getGwCode(), devId, 9, 27, ""
                            + temperature, new ACControlResultCallback(this));
        }
    }

    // 更新模式标签图标
    final void updateModeIcons() {
        // Highlights the icon for the current mode and dims the other two. Mode 0 (off) matches no
        // case, so the icons keep what they showed before.
        switch (mode) {
            case 1: {// cool 制冷当前模式
                ivModeCool.setImageResource(R.mipmap.icon_air_cool);
                ivModeHot.setImageResource(R.mipmap.icon_air_heat2);
                ivModeAuto.setImageResource(R.mipmap.icon_air_auto2);
            }
            break;
            case 2: {// hot
                ivModeCool.setImageResource(R.mipmap.icon_air_cool2);
                ivModeHot.setImageResource(R.mipmap.icon_air_heat);
                ivModeAuto.setImageResource(R.mipmap.icon_air_auto2);
            }
            break;
            case 3: {// auto
                ivModeCool.setImageResource(R.mipmap.icon_air_cool2);
                ivModeHot.setImageResource(R.mipmap.icon_air_heat2);
                ivModeAuto.setImageResource(R.mipmap.icon_air_auto);
            }
            break;

        }
    }

    // 发送模式到网关
    private void sendMode() {
        // Defaults to "CoolOn". The switch repaints the icons the same way updateModeIcons does
        // and picks the string sent to the gateway.
        String realmode = "CoolOn";
        switch (mode) {
            case 1:
                ivModeCool.setImageResource(R.mipmap.icon_air_cool);// 制冷
                ivModeHot.setImageResource(R.mipmap.icon_air_heat2);
                ivModeAuto.setImageResource(R.mipmap.icon_air_auto2);
                realmode = "CoolOn";
                break;
            case 2:
                ivModeCool.setImageResource(R.mipmap.icon_air_cool2);
                ivModeHot.setImageResource(R.mipmap.icon_air_heat);// 热
                ivModeAuto.setImageResource(R.mipmap.icon_air_auto2);
                realmode = "HeatOn";
                break;
            case 3:
                ivModeCool.setImageResource(R.mipmap.icon_air_cool2);
                ivModeHot.setImageResource(R.mipmap.icon_air_heat2);
                ivModeAuto.setImageResource(R.mipmap.icon_air_auto);// 自动
                realmode = "AutoChangeOver";
                break;
        }
        // 发送模式
        DeviceOperationRequest.submitDeviceOperation(requestData,
                acDevice.getGwCode(), devId, 5, 22, realmode,
                new ACControlModeResultCallback(this));
    }

    // 更新温度显示
    final void updateTempText() {
        // Appending to an empty string turns the int into text.
        tvTemp.setText(temperature + "");
    }

    // 更新风扇模式图标
    final void updateWindIcons() {
        // Highlights the icon for the current fan mode; a value outside 4 to 6 changes nothing.
        switch (windMode) {
            case 4: {// continuousOn 持续开
                ivWindOpen.setImageResource(R.mipmap.icon_wind_open);
                ivWindAuto.setImageResource(R.mipmap.icon_wind_auto2);
                ivWindLoop.setImageResource(R.mipmap.icon_wind_loop2);
            }
            break;
            case 5: {// auto 自动
                ivWindOpen.setImageResource(R.mipmap.icon_wind_open2);
                ivWindAuto.setImageResource(R.mipmap.icon_wind_auto);
                ivWindLoop.setImageResource(R.mipmap.icon_wind_loop2);
            }
            break;
            case 6: {// periodicOn 循环
                ivWindOpen.setImageResource(R.mipmap.icon_wind_open2);
                ivWindAuto.setImageResource(R.mipmap.icon_wind_auto2);
                ivWindLoop.setImageResource(R.mipmap.icon_wind_loop);
            }
            break;
        }
    }

    private void sendWind() {
        // Same pattern as sendMode: repaint the fan icons, choose the string, then submit, so the
        // icons change before any reply arrives.
        String realwindmode = "Auto";
        switch (windMode) {
            case 4:
                ivWindOpen.setImageResource(R.mipmap.icon_wind_open);
                ivWindAuto.setImageResource(R.mipmap.icon_wind_auto2);
                ivWindLoop.setImageResource(R.mipmap.icon_wind_loop2);
                realwindmode = "ContinuousOn";
                break;
            case 5:
                ivWindOpen.setImageResource(R.mipmap.icon_wind_open2);
                ivWindAuto.setImageResource(R.mipmap.icon_wind_auto);
                ivWindLoop.setImageResource(R.mipmap.icon_wind_loop2);
                realwindmode = "Auto";
                break;

            case 6:
                ivWindOpen.setImageResource(R.mipmap.icon_wind_open2);
                ivWindAuto.setImageResource(R.mipmap.icon_wind_auto2);
                ivWindLoop.setImageResource(R.mipmap.icon_wind_loop);// 循环
                realwindmode = "PeriodicOn";
                break;
        }
        // Fan mode goes out with its own pair of codes, 6 and 21, whereas mode and power share 5
        // and 22.
        DeviceOperationRequest.submitDeviceOperation(requestData,
                acDevice.getGwCode(), devId, 6, 21, realwindmode,
                new AcControlResultCallback(this));
    }

    // actions 开
    private void turnOnAc() {
        if (acDevice != null) {
            // Power on sends the same mode command that sendMode uses with "CoolOn", so turning on
            // always starts in cooling.
            DeviceOperationRequest.submitDeviceOperation(requestData,
                    acDevice.getGwCode(), devId, 5, 22, "CoolOn",
                    new AirConOpenResultCallback(this));
        }
    }

    // 关
    private void turnOffAc() {
        if (acDevice != null) {
            DeviceOperationRequest.submitDeviceOperation(requestData,
                    acDevice.getGwCode(), devId, 5, 22, "Off",
                    new ACPowerOffResultCallback(this));
        }
        // The close toast task is posted whether or not a command was sent.
        handler.post(new AirConCloseToastTask(this));
    }

    @OnClick(R.id.tv_add)
    public void addTemp() {
        // add
        temperature += 1;
        // Upper bound: from 30 a click makes 31, which is pulled back to 30 with a toast and
        // nothing is sent; from 29 the click gives 30, which is sent.
        if (temperature > 30) {
            temperature = 30;
            ToastUtils.showToast(getApplicationContext(),
                    "最高温度为30");
        } else {
            sendTemperature();
            updateTempText();
        }
    }
    @OnClick(R.id.rv_back)
    public void back(){
        onBackPressed();
    }
    @OnClick(R.id.ibMode)
    public void clickMode(){
        // Cycles 1 → 2 → 3 → 1, and from 0 (off) the first click gives 1, so off is never reached
        // this way.
        mode += 1; // switch mode
        if (mode > 3) {
            mode = 1;
        }
        sendMode();
    }
    @OnClick(R.id.ibSwitch)
    public void clickSwitch(){
        // Reads isPowerOn at click time; this method does not change it.
        if (isPowerOn) {//处于打开状态
            turnOffAc();
        } else {
            turnOnAc();
        }
    }
    @OnClick(R.id.ibWind)
    public void clickWind(){
        // Cycles 4 → 5 → 6 → 4.
        windMode += 1; // switch wind mode
        if (windMode > 6) {
            windMode = 4;
        }
        sendWind();
    }
    @OnClick(R.id.tv_minus)
    public void minusTemp() {
        // -
        temperature -= 1;
        // Lower bound mirrors addTemp: 19 minus one gives 18, which is reset to 19 with a toast
        // and no send.
        if (temperature < 19) {
            temperature = 19;

            ToastUtils.showToast(getApplicationContext(),
                    "最低温度为19");
        } else {
            sendTemperature();
            updateTempText();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_control);
        // The room extra only feeds the back label.
        room = getIntent().getParcelableExtra("room");
        //绑定ButterKnife
        ButterKnife.bind(this);

        //获取设备ID和设备
        devId = getIntent().getIntExtra("ACDevID", -1);
        luupDevice = getIntent().getParcelableExtra("swLuupDevice");
        // Runs after ButterKnife.bind, so the bound views exist when initDatabase touches them.
        initDatabase();
    }

}
