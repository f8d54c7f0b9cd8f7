/*
 * Runs the waiting step of deleting a device through a gateway. On view creation it marks the
 * activity step, starts a 20 second countdown, shows the device type's icon and a tip for the
 * product type, and sends ReqDelDevice for the gatewayID argument. A CRUDEvent received while
 * started cancels the countdown and swaps in DelDevCompleteFragment with the event's result.
 * Cancelling instead stops the countdown, sends ReqDelDeviceStop and closes the activity.
 */
package com.solsato.smarthome.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.event.CRUDEvent;
import com.solsato.event.UpdateAddDevProgressEvent;
import com.solsato.service.DeviceEditService;
import com.solsato.smarthome.CountdownTimer;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DelDevActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class DelDevMatchFragment extends BaseFragment {

    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_dev)
    ImageView ivDev;

    private View rootView;

    /** 图片加载 */
    ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions;

    /** 倒计时器 */
    private CountdownTimer timer;

    /** 记录设备 */
    private BaseDevice device;
    /**
     * Both device fields are read from the arguments in onCreate, before onCreateView uses
     * deviceType for the icon.
     */
    private DeviceType deviceType;

    /**
     * 初始化设备图片和提示语
     */
    private void saveViewState() {
        // 启动倒计时
        restoreViewState();
        // 初始化Tip提示语
        int productId = getArguments().getInt("type",-100);
        // displayOptions must already exist; onCreateView builds it just before calling this
        // method.
        imageLoader.displayImage(deviceType.getAddIcon(), ivDev, displayOptions);
        switch (productId) {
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
                // These types keep the tip text from the layout.
                break;
            case -2:
                tvTips.setText(getResources().getString(R.string.tip_curtain_ys));
                break;
            case 5:
                tvTips.setText(getResources().getString(R.string.tip_del_suspended_wall));
                break;
            case 8:
                tvTips.setText(getResources().getString(R.string.tip_del_socket_reset));
                break;
            case 19:
            case 20:
            case 33:
            case 34:
            case 35:
                tvTips.setText(getResources().getString(R.string.tip_del_double_button));
                break;
            default:
                ToastUtils.showToast(getActivity(), "设备类型不正确");
                break;
        }
    }

    /**
     * 启动20秒倒计时，每秒回调一次
     */
    private void restoreViewState() {
        timer = null;
        timer = new CountdownTimer();
        // 20000 ms in 1000 ms steps gives the listener twenty intervals.
        timer.setTotalTime(20000L);
        timer.setIntervalTime(1000L);
        timer.setListener(new DelDevMatchCountdownCallback(this));
        timer.start();
    }


    /**
     * 取消倒计时，并通知网关停止删除设备
     */
    final void applyViewState() {
        // Cancels the countdown, then sends ReqDelDeviceStop for the same gatewayID. null is
        // passed as submitEdit's last argument, as for the start request.
        createViewState();
        Map<String, String> param = new HashMap<String, String>();
        param.put("action", "ReqDelDeviceStop");
        param.put("gwid", getArguments().getString("gatewayID"));
        DeviceEditService.submitEdit(requestData, param, null);
    }
    /**
     * 取消倒计时
     */
    private void createViewState(){
        // The null guard makes repeat calls do nothing, e.g. a result event arriving after cancel.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    @OnClick(R.id.btn_cancel)
    public void cancelDel() {
        // The stop request is issued before finish is called.
        applyViewState();
        getActivity().finish();
    }

    /**
     * 向网关发送删除设备请求
     */
    private void initDatabase(){
        Map<String, String> param = new HashMap<>();
        param.put("action", "ReqDelDevice");
        // name, room and did are sent empty; only action and gwid carry values.
        param.put("name", "");
        param.put("room", "");
        param.put("did", "");
        param.put("gwid", getArguments().getString("gatewayID"));
        DeviceEditService.submitEdit(requestData, param, null);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device = getArguments().getParcelable("device");
        deviceType = getArguments().getParcelable("deviceType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Step 1 and progress index 0 mark the matching page; DelDevCompleteFragment later sets 2
        // and posts 1.
        DelDevActivity.step = 1;
        EventBus.getDefault().post(new UpdateAddDevProgressEvent(0));
        rootView = inflater.inflate(R.layout.fragment_add_device_match, container, false);
        ButterKnife.bind(this, rootView);
        // 初始化图片加载器
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.gizwits_aircleaner_logo).showImageForEmptyUri(R.drawable
                .gizwits_aircleaner_logo).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        saveViewState();
        //开始删除
        initDatabase();
        return rootView;
    }

    /**
     * 监听设备删除结果,并启动下一页
     */
    public void onEventMainThread(CRUDEvent event) {
        // Stops the countdown before switching pages so it does not keep running for the replaced
        // screen.
        createViewState();
        int result = event.getResult();
        Bundle bundle = new Bundle();
        bundle.putInt("result", result);
        DelDevCompleteFragment complete = new DelDevCompleteFragment();
        complete.setArguments(bundle);
        ((DelDevActivity)getActivity()).showFragment(complete);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so a CRUDEvent posted while stopped does
        // not reach this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
