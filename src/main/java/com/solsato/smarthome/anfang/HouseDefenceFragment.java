/*
 * Lists the devices returned by DeviceUtil.getDefenceDevices for requestData, and shows a tip view
 * instead when there are none. initViews creates the adapter with the unsorted list.
 * refreshDevices runs on resume and on each UpdateDevicesUIEvent; it fetches the list again, sorts
 * it with DeviceComparator and pushes it into that adapter, so it depends on initViews having run
 * first. EventBus events are received between onStart and onStop, and the page is tracked as
 * "Devices" between onResume and onPause.
 */
package com.solsato.smarthome.anfang;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.solsato.domain.BaseDevice;
import com.solsato.event.GatewayOfflineEvent;
import com.solsato.event.MsgEvent;
import com.solsato.event.UpdateDevicesUIEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.adapter.DevicesListAdapter;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.List;

public class HouseDefenceFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_defence;
    }

    // UI组件声明区域
    @BindView(R.id.lv_devices)
    ListView     lvDevices;


    /**
     * Tip view shown only when the device list is null or empty.
     */
    @BindView(R.id.iv_add_big)
    TextView     tvNoDevicesTip;


    //标题
    @BindView(R.id.tv_title)
    TextView     tvTitle;


    //返回哪
    @BindView(R.id.tv_back_where)
    TextView     tvBackWhere;


    /**
     * Replaced by a newly fetched list on each refresh, and every new list is handed to the
     * adapter.
     */
    List<BaseDevice> devices;



    private DevicesListAdapter deviceAdapter;

    @Override
    protected void initViews() {
        tvBackWhere.setText("返回");
        tvTitle.setText("家庭卫士");

        // 获取设备数据
        devices = DeviceUtil.getDefenceDevices(requestData);

        if (devices != null && devices.size() > 0) {
            tvNoDevicesTip.setVisibility(View.GONE);
        } else {
            tvNoDevicesTip.setVisibility(View.VISIBLE);
        }

        /** 添加设备列表 */
        deviceAdapter = new DevicesListAdapter(getActivity(), devices, null);

        lvDevices.setAdapter(deviceAdapter);

    }

    @OnClick(R.id.btn_back)
    public void back(){
        getActivity().onBackPressed();
    }



    /**
     * @Description 更新设备列表
     *
     */
    public void refreshDevices() {
        LogUtils.logError("HouseDefenceFragment", "更新设备界面，fragment, run");

        // 获取设备数据
        devices = DeviceUtil.getDefenceDevices(requestData);

        // Sorting comes before the emptiness check and the adapter update, so after every refresh
        // the rows appear in DeviceComparator order rather than the order first shown by
        // initViews.
        Collections.sort(devices, new DeviceComparator(this));

        if (devices != null && devices.size() > 0) {
            tvNoDevicesTip.setVisibility(View.GONE);
        } else {
            tvNoDevicesTip.setVisibility(View.VISIBLE);
        }
        deviceAdapter.setDevices(devices);
        deviceAdapter.notifyDataSetChanged();
        LogUtils.logError("HouseDefenceFragment", "更新设备列表--adapter.notifyDataSetChanged");
    }

    /**
     * A gateway-offline event shows the host activity's notice, which requires the host to be a
     * BaseActivity.
     */
    public void onEventMainThread(GatewayOfflineEvent event) {
        ((BaseActivity) getActivity()).showGatewayOfflineNotice();
    }

    /**
     * The text of each MsgEvent is shown as a toast.
     */
    public void onEventMainThread(MsgEvent event) {
        String msg = event.getMsg();
        ToastUtils.showToast(getActivity(), msg, true);
    }

    public void onEventMainThread(UpdateDevicesUIEvent event) {
        refreshDevices();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Devices");
        LogUtils.logError("HouseDefenceFragment", "DevicesFragment-onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("Devices");
        LogUtils.logError("HouseDefenceFragment", "DevicesFragment-onResume()");
        refreshDevices();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册事件总栈
        EventBus.getDefault().register(this);
        LogUtils.logError("HouseDefenceFragment", "DevicesFragment-onStart()");
    }

    @Override
    public void onStop() {
        // 解绑事件总栈
        EventBus.getDefault().unregister(this);
        LogUtils.logError("HouseDefenceFragment", "DevicesFragment-onStop()");
        super.onStop();
    }
}
