/*
 * Runs the pairing screen for adding a device through a gateway. Each time the fragment starts, it
 * registers for CRUDEvent, sends a ReqAddDevice request built from the arguments read in onCreate,
 * and starts a 20-second countdown. A result code of 0, 1, 2, 31 or 33 replaces the content with
 * AddDeviceResult, passing that code on. Code 32 restarts the countdown, switches the screen to
 * its retry look and sends the add request again. onStop cancels the timer and unregisters, so
 * events and ticks stop while the screen is hidden.
 */
package com.solsato.smarthome.device;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRoom;
import com.solsato.event.CRUDEvent;
import com.solsato.service.DeviceEditService;
import com.solsato.service.PropertyConfigService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class AddDongleDeviceMatch extends BaseFragment {
    @BindView(R.id.iv_add_dev_match_img)
    ImageView iv_add_dev_match_img;
    @BindView(R.id.iv_add_dev_match_img_progress)
    ProgressBar iv_add_dev_match_img_progress;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.et_add_dev_match_tips)
    TextView et_add_dev_match_tips;//显示提示信息
    @BindView(R.id.et_add_dev_match_time_left)
    TextView et_add_dev_match_time_left;//显示剩余时间

    /**
     * Built in initViews and used only for the device icon load.
     */
    private DisplayImageOptions displayOptions;
    /**
     * Null until the first initDatabase call, replaced on every restart, and cancelled and cleared
     * in onStop.
     */
    CountDownTimer countDownTimer ;//倒计时
    /**
     * The empty default is overwritten in onCreate whenever arguments exist; Bundle.getString
     * returns null if the "gatewayID" key is absent.
     */
    private String gatewayId="";//网关id


    /**
     * room and deviceType are dereferenced without null checks (room.getId(),
     * deviceType.getType()), so the arguments must carry "room" and "deviceType".
     */
    private SWRoom room;
    private String devName;
    private DeviceType deviceType;
    ImageLoader imageLoader = ImageLoader.getInstance();//asynchImage

    /**
     * Reset to zero on every onStart.
     */
    int retryCount = 0 ;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_add_dongle_device_match;
    }

    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("配置设备");
        // Shows the placeholder while loading or when the icon URI is empty. Caches in memory and
        // on disk, and decodes as RGB_565 at 2 bytes per pixel instead of ARGB_8888's 4.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_device_placeholder)
                .showImageForEmptyUri(R.drawable.ic_device_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        imageLoader.displayImage(deviceType.getAddIcon(), this.iv_add_dev_match_img, this.displayOptions);
        // Picks the pairing hint by device type, and several types share one hint. Types in the
        // first group keep the layout's default text. An unknown type only shows a toast and the
        // screen stays open. For example, type 48 falls into the curtain case and shows
        // tip_match_curtain.
        switch (deviceType.getType()) {
            case -8:
            case -1:
            case 17:
            case 25:
            case 29:
            case 30:
            case 31:
            case 32:
                break;
            case -7:
                et_add_dev_match_tips.setText(getResources().getString(R.string.tip_match_camera));
                break;
            // Type -2 and the group 2, 42 to 47 show the same button hint through separate cases.
            case -2:
                et_add_dev_match_tips.setText(getResources().getString(R.string.tip_match_button));
                break;
            case 2:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
                et_add_dev_match_tips.setText(getResources().getString(R.string.tip_match_button));
                break;
            case 5:
                et_add_dev_match_tips.setText(getResources().getString(R.string.tip_match_ac));
                break;
            case 8:
            case 48:
                et_add_dev_match_tips.setText(getResources().getString(R.string.tip_match_curtain));
                break;
            case 19:
            case 20:
            case 33:
            case 34:
            case 35:
                et_add_dev_match_tips.setText(getResources().getString(R.string.tip_match_switch));
                break;
            case 37:
                et_add_dev_match_tips.setText(getResources().getString(R.string.tip_match_door));
                break;
            case 38:
                et_add_dev_match_tips.setText(getResources().getString(R.string.tip_match_motion));
                break;
            default:
                ToastUtils.showToast(getActivity(),"设备类型不正确");
                break;
        }

    }

    /**
     * Delegates to the activity's own back handling, so the fragment back stack is popped as
     * usual.
     */
    @OnClick(R.id.ripple_topbar_back)
    public void back(){
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the translucent status bar only when hosted by DetailActivity.
        if (getActivity() instanceof DetailActivity) {
            ((DetailActivity) getActivity()).setTranslucentStatus(false);
        }

        if (getArguments() != null) {
            room = getArguments().getParcelable("room");
            deviceType = (DeviceType) getArguments().getParcelable("deviceType");
            devName = getArguments().getString("devName");
            gatewayId = getArguments().getString("gatewayID");
        }
    }

    // 重新开始20秒倒计时
    final void initDatabase() {
        // Cancels any running timer first, so two countdowns never tick at once. The duration is
        // 200 * 100 = 20000 ms, with a tick every 1000 ms, so about 20 ticks per round.
        if(countDownTimer != null ){
            countDownTimer.cancel();
        }
        countDownTimer = new DongleMatchCountdownTimer(this, 200 * 100,1000);
        countDownTimer.start();
    }

    /**
     * greenrobot EventBus calls onEventMainThread methods on the UI thread, so views can be
     * touched directly. The result fragment is built for every event, even for codes that do not
     * navigate.
     */
    public void onEventMainThread(CRUDEvent event) {
        int result = event.getResult();
        FragmentTransaction fm = getActivity().getSupportFragmentManager().beginTransaction();
        AddDeviceResult fragment = new AddDeviceResult();
        Bundle bundle = new Bundle();
        bundle.putInt("result",result);
        fragment.setArguments(bundle);

        // Codes 0, 1, 2, 31 and 33 end pairing. For example, result 31 shows AddDeviceResult with
        // a bundle holding result = 31.
        switch (result) {
            case 0:
            case 1:
            case 2:
            case 31:
            case 33:
                // Adding to the back stack lets back return to this screen. setCustomAnimations
                // applies only to operations added after it, so it must stay before replace.
                fm.addToBackStack(null);
                fm.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                fm.replace(R.id.content, fragment);
                fm.commit();

                break;
            // Code 32 means retry: a fresh 20 s countdown, the retitled header, retry-coloured
            // text with the spinner hidden, then the same ReqAddDevice request again.
            case 32:
                    initDatabase();
                    tv_topbar_title.setText("重新匹配");
                    et_add_dev_match_tips.setTextColor(getActivity().getResources().getColor(R.color.match_retry_text));
                    et_add_dev_match_time_left.setTextColor(getActivity().getResources().getColor(R.color.match_retry_text));
                    iv_add_dev_match_img_progress.setVisibility(View.GONE);

                    applyViewState ();

                    break;
            // Other codes are ignored, and the countdown keeps running.
            default:
                break;
        }
    }

    /**
     * Sends ReqDelDeviceOther for this gateway through DeviceEditService; the reply goes to
     * DongleDeleteCallback.
     */
    final void saveViewState(){
        Map luupDevMap = new HashMap();
        luupDevMap.put("action", "ReqDelDeviceOther");
        luupDevMap.put("gwid",gatewayId);
        LogUtils.logError("AddDongleDeviceMatch","ReqDelDeviceOther--删除异网关设备");
        // requestData comes from BaseFragment.
        DeviceEditService.submitEdit(requestData,luupDevMap,new DongleDeleteCallback(this));
    }
    /**
     * Sends ReqAddDeviceStop for this gateway; the reply goes to DongleStopCallback.
     */
    final void restoreViewState(){
        Map luupDevMap = new HashMap();
        luupDevMap.put("action", "ReqAddDeviceStop");
        luupDevMap.put("gwid",gatewayId);
        PropertyConfigService.submitConfigMap(requestData, luupDevMap, new DongleStopCallback(this));
    }

    /**
     * Builds the add request from the arguments. The room id is put as returned, while the type is
     * turned into a string by concatenation, e.g. type 5 becomes "5".
     */
    private void applyViewState (){
        Map luupDevMap = new HashMap();
        luupDevMap.put("action", "ReqAddDevice");
        luupDevMap.put("name",devName);
        luupDevMap.put("room", room.getId());
        luupDevMap.put("gwid",gatewayId);
        luupDevMap.put("type", deviceType.getType() + "");
        PropertyConfigService.submitConfigMap(requestData, luupDevMap, new DongleStatusCallback(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // greenrobot EventBus throws if the same subscriber registers twice, so any earlier
        // registration is removed first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        retryCount = 0 ;
        EventBus.getDefault().register(this);
        // The add request goes out before the countdown starts.
        this.applyViewState();
        this.initDatabase();
    }

    @Override
    public void onStop() {
        // Cancelling and clearing stops tick callbacks after the fragment is hidden. The next
        // onStart builds a new timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
