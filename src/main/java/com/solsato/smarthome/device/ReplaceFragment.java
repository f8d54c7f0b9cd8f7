/*
 * Runs the replace step for a failed device. onCreate reads the device type and the device from
 * the arguments, and initViews shows the type's icon and pairing tip. Once the long-connection
 * service is bound, restoreViewState registers result handlers and sends the replace request on a
 * pool thread. initDatabase starts a 20-second countdown, and saveViewState cancels it and sends
 * ReqAddDeviceStop, both on timeout and in onDestroy.
 */
package com.solsato.smarthome.device;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solsato.android.service.LongConnService;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.Gateway;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.ThreadsPool;
import com.solsato.service.PropertyConfigService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReplaceFragment extends BaseFragment {
    @BindView(R.id.replace_device_tips_image)
    ImageView replace_device_tips_image;
    @BindView(R.id.replace_device_tips_text)
    TextView replace_device_tips_text;
    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    ImageLoader imageLoader = ImageLoader.getInstance();
    private DeviceType deviceType;
    private DisplayImageOptions displayOptions;
    BaseDevice device;
    LongConnService longConnService;
    CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设备图标的加载配置
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_def_dev)
                .showImageForEmptyUri(R.drawable.icon_def_dev)
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Both arguments are required, because initViews dereferences deviceType and
        // ReplaceStatusRunnable reads device.getId().
        deviceType = this.getArguments().getParcelable("deviceType");
        device = getArguments().getParcelable("device");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_replace;
    }

    @Override
    public void onConnServiceBound(LongConnService longConnService) {
        this.longConnService = longConnService;
        // Sending from here means longConnService is already set when ReplaceStatusRunnable checks
        // it; if it were null there, no result handlers would be registered.
        restoreViewState();
    }

    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("替换匹配");
        imageLoader.displayImage(deviceType.getAddIcon(), replace_device_tips_image,
                displayOptions);
        // 按设备类型显示替换提示
        switch (deviceType.getType()) {
            // Type codes are grouped by the tip they show: 3, 33, 34 and 35 all share the switch
            // tip.
            case 3:
            case 33:
            case 34:
            case 35:
                replace_device_tips_text.setText(getResources().getString(R.string.tip_match_switch));
                break;
            case 5:
                replace_device_tips_text.setText(getResources().getString(R.string.tip_match_ac));
                break;
            case 8:
                replace_device_tips_text.setText(getResources().getString(R.string.tip_match_curtain));
                break;
            // These types keep the layout's default tip text and show no error toast.
            case -8:
            case 2:
            case 36:
                break;
            // Any other type code shows an invalid-type toast, but the screen stays open.
            default:
                ToastUtils.showToast(getActivity(), "设备类型不正确");
        }
    }

    @Override
    public void onDestroy() {
        // Leaving the screen always cancels the countdown and sends the stop request.
        saveViewState();
        super.onDestroy();
    }

    @OnClick(R.id.tv_topbar_back_with_text)
    public void back() {
        getActivity().onBackPressed();
    }

    final void initDatabase() {
        // A 20,000 ms countdown that ticks every 1,000 ms, so the timer text updates once per
        // second.
        countDownTimer = new ReplaceCountDownTimer(this, 20 * 1000, 1000);
        countDownTimer.start();
    }

    /**
     * 停止倒计时，并通知停止添加设备
     */
    final void saveViewState() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("action", "ReqAddDeviceStop");
        PropertyInfoEntity propertyInfoEntity = requestData.getCurrentPropertyInfoEntity();
        ArrayList<Gateway> gatewayList = propertyInfoEntity != null ? propertyInfoEntity.getGatewayList() : null;
        String gwId = "";
        // gwid stays empty when there is no property entity, no gateway list, or exactly one
        // gateway. Otherwise the property code is sent; for example, a list of three gateways, or
        // an empty list, sends it.
        if (propertyInfoEntity != null && gatewayList != null && gatewayList.size() != 1)
            gwId = propertyInfoEntity.getPropertyCode();
        paramMap.put("gwid", gwId);
        // The callback only logs the result of the stop request.
        PropertyConfigService.submitConfigMap(requestData, paramMap, new ReplaceFragmentAddListener(this));
    }

    /**
     * 在后台注册替换结果的长连接回调，并发送替换请求
     */
    final void restoreViewState() {
        // Handler registration and the request run off the UI thread, on the shared executor.
        ThreadsPool.executorService.submit(new ReplaceStatusRunnable(this));
    }

}
