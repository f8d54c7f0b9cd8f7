/*
 * Shows progress while a device is being deleted. initViews starts a 20-second countdown whose
 * ticks go to CountdownListener, then sends ReqDelDevice for the device's gateway and shows the
 * icon and a hint. Any CRUDEvent received while started cancels the countdown and replaces the
 * content with DelDeviceRelult, passing the result code on. restoreViewState cancels the countdown
 * and sends ReqDelDeviceStop for the same gateway.
 */
package com.solsato.smarthome.device;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.event.CRUDEvent;
import com.solsato.service.DeviceEditService;
import com.solsato.smarthome.CountdownTimer;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DetailActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备删除中
 *
 */
public class DelDeviceFragment extends BaseFragment {
    @BindView(R.id.iv_add_dev_match_img)
    ImageView iv_add_dev_match_img;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.et_add_dev_match_tips)
    TextView et_add_dev_match_tips;//显示提示信息
    @BindView(R.id.et_add_dev_match_time_left)
    TextView et_add_dev_match_time_left;//显示剩余时间

    private DisplayImageOptions displayOptions;
    /**
     * Created by saveViewState and cancelled by restoreViewState and by every CRUDEvent.
     */
    private CountdownTimer countDownHelper;//倒计时

    /**
     * Cast to SWLuupDevice wherever it is used, so any other BaseDevice type raises
     * ClassCastException.
     */
    private BaseDevice device ;
    private DeviceType deviceType;
    ImageLoader imageLoader = ImageLoader.getInstance();//asynchImage


    @Override
    protected int getLayoutId() {
        // Reuses the dongle pairing layout, so the same view ids are bound here.
        return R.layout.layout_add_dongle_device_match;
    }

    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("删除设备");
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_device_placeholder)
                .showImageForEmptyUri(R.drawable.ic_device_placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // The countdown starts before the delete request is sent.
        saveViewState();
        initDatabase();
        imageLoader.displayImage(deviceType.getAddIcon(), this.iv_add_dev_match_img, this.displayOptions);
        // Only types -2, 5, 8/48 and the switch group get a hint. The long first group keeps the
        // layout text, and any other type shows a toast. For example, type 20 shows
        // tip_match_switch, while type 37 shows nothing here.
        switch (deviceType.getType()) {
            case -8:
            case -1:
            case 2:
            case 17:
            case 25:
            case 29:
            case 30:
            case 31:
            case 32:
            case 36:
            case 37:
            case 38:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
                break;
            case -2:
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
            default:
                ToastUtils.showToast(getActivity(),"设备类型不正确");
                break;
        }

    }

    private void initDatabase() {
        Map devMap = new HashMap();
        //设备删除配置请求包
        devMap.put("action","ReqDelDevice");
        // name, room and did are sent empty; only gwid names the target. No callback is given to
        // submitEdit.
        devMap.put("name","");
        devMap.put("room","");
        devMap.put("did","");
        devMap.put("gwid", ((SWLuupDevice)device).getGwCode());
        DeviceEditService.submitEdit(requestData,devMap,null);
    }

    private void saveViewState() {
        // Each call builds a fresh timer: 200 * 100L = 20000 ms in total, ticking every 1000 ms,
        // with the listener holding this fragment.
        countDownHelper = null;
        countDownHelper = new CountdownTimer();
        countDownHelper.setTotalTime(200*100L);
        countDownHelper.setIntervalTime(1000L);
        countDownHelper.setListener(new CountdownListener(this));
        countDownHelper.start();
    }

    final void restoreViewState(){
        // The countdown is stopped before the stop request goes to the same gateway as
        // ReqDelDevice.
        if( countDownHelper != null){
            countDownHelper.cancel();
        }
        HashMap map = new HashMap();
        map.put("action", "ReqDelDeviceStop");
        map.put("gwid", ((SWLuupDevice)device).getGwCode());
        DeviceEditService.submitEdit(requestData, map, null);
    }

    @OnClick(R.id.ripple_topbar_back)
    public void back(){
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof DetailActivity) {
            ((DetailActivity) getActivity()).setTranslucentStatus(false);
        }

        // When arguments exist, "device" and "deviceType" must be present, because initViews and
        // the requests dereference both.
        if (getArguments() != null) {
            device = getArguments().getParcelable("device");
            deviceType = (DeviceType) getArguments().getParcelable("deviceType");
        }

    }

    public void onEventMainThread(CRUDEvent event) {
        // Cancelling first keeps countdown ticks from reaching this fragment once the result
        // screen is shown.
        if( countDownHelper != null){
            countDownHelper.cancel();
        }
        int result = event.getResult();
        FragmentTransaction fm = getActivity().getSupportFragmentManager().beginTransaction();
        DelDeviceRelult fragment = new DelDeviceRelult();
        Bundle bundle = new Bundle();
        bundle.putInt("result",result);
        fragment.setArguments(bundle);

        // Every result code navigates, including unknown ones. DelDeviceRelult handles only 7, 8
        // and 9. The back-stack entry lets its retry button pop back here.
        fm.addToBackStack(null);
        fm.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        fm.replace(R.id.content, fragment);
        fm.commit();
        
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removes an earlier registration first, because registering twice makes EventBus throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
