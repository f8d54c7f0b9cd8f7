/*
 * Lists the devices of the room passed as the "room" argument. onCreateView loads them through
 * DeviceUtil, toggles the empty tip and attaches a DevicesListAdapter with add and long-press
 * listeners. onResume and each UpdateDevicesUIEvent reload, sort with DeviceComparator and push
 * the list into the same adapter. A long press opens a DialogPlus menu whose modify, delete and
 * cancel buttons get the dialog. Live refresh, messages and gateway-offline notices arrive only
 * between onStart and onStop.
 */
package com.solsato.smarthome.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWRoom;
import com.solsato.event.GatewayOfflineEvent;
import com.solsato.event.MsgEvent;
import com.solsato.event.UpdateDevicesUIEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.adapter.DevicesListAdapter;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.device.PlaceholderBinder;
import com.solsato.smarthome.util.DeviceUtil;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.List;

/**
 * 设备对应的界面，展示的是当前选中房间所有设备的列表
 */
public class DevicesFragment extends BaseFragment{

    /**
     * Created once in saveViewState and reused afterwards; initDatabase swaps in fresh lists
     * through setDevices.
     */
    private DevicesListAdapter adapter;

    @BindView(R.id.lv_devices)
    ListView lvDevices;
    @BindView(R.id.add_device)
    RippleView btnAddDev;
    @BindView(R.id.lv_no_device_tip)
    TextView tvNoDevicesTip;

    private View rootView;
    /**
     * 当前选中界面对应的房间
     */
    SWRoom room;
    /**
     * 当前房间包含的所有设备 【实时刷新】
     */
    List<BaseDevice> devices;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments, room stays null and is passed as is to DeviceUtil and the adapter.
        if(getArguments() != null){
            room = getArguments().getParcelable("room");
        }
    }

    /**
     * 初始化房间界面
     */
    private void  saveViewState(){
        // 初始化房间内设备列表
        devices = DeviceUtil.getDevicesInRoom(requestData, room);

        if (devices != null && devices.size()>0) {
            tvNoDevicesTip.setVisibility(View.GONE);
        } else {
            tvNoDevicesTip.setVisibility(View.VISIBLE);
        }
        adapter = new DevicesListAdapter(getActivity(), devices, room);

        lvDevices.setAdapter(adapter);

        //添加设备
        btnAddDev.setOnRippleCompleteListener(new AddDeviceClickListener(this));
        //长按列表
        lvDevices.setOnItemLongClickListener(new DevicesItemLongClickListener(this));
    }

    /**
     * 更新设备界面
     */
    public void initDatabase() {
        LogUtils.logError("DevicesFragment", "更新设备界面，fragment, run");
        // A fresh list replaces devices on each reload, so showDeviceMenu positions index whatever
        // was last loaded and given to the adapter.
        devices = DeviceUtil.getDevicesInRoom(requestData, room);

        // Sorting happens only here, so the list built by saveViewState is unsorted until onResume
        // runs this.
        Collections.sort(devices, new DeviceComparator(this));
        if (devices != null && devices.size()>0) {
            tvNoDevicesTip.setVisibility(View.GONE);
        } else {
            tvNoDevicesTip.setVisibility(View.VISIBLE);
        }

        // Relies on saveViewState having created adapter. onCreateView runs before onResume and
        // before onStart's EventBus registration, so this holds.
        adapter.setDevices(devices);
        adapter.notifyDataSetChanged();

        LogUtils.logError("DevicesFragment", "更新设备列表--adapter.notifyDataSetChanged");
    }


    /**
     * 显示设备菜单，包括修改和删除两个操作
     *
     * @param position 设备在内存中的位置
     */
    void showDeviceMenu(int position) {

        // Out-of-range positions are ignored, so with three devices a position of 3 or -1 opens no
        // menu.
        if (devices.size() > position && position >= 0) {
            final BaseDevice device = devices.get(position);
            View v = View.inflate(getActivity(), R.layout.dialog_device_view_menu, null);

            final DialogPlus dialog1 = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(v))
                    .setCancelable(true)
                    .create();
            View view = dialog1.getHolderView();
            Button btnModify = (Button) view.findViewById(R.id.btn_add_item_modify);
            Button btnDel = (Button) view.findViewById(R.id.btn_add_item_delete);
            Button dismiss = (Button) view.findViewById(R.id.btn_menu_cancel);

            // The activity is read once and given to the modify and delete listeners together with
            // the dialog and the chosen device.
            final FragmentActivity activity = getActivity();
            btnModify.setOnClickListener(new ModifyDeviceClickListener(this, dialog1, device, activity));
            btnDel.setOnClickListener(new DeleteDeviceClickListener(this, dialog1, device, activity));
            dismiss.setOnClickListener(new DevicesDismissClickListener(this, dialog1));
            dialog1.show();
        }
    }
    //------------生命周期方法，区别其作用的时机---begins---------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_device_view, container, false);
        ButterKnife.bind(this, rootView);
        LogUtils.logError("DevicesFragment", "DevicesFragment-onCreateView()-currentRoom: " + room.getName());
        saveViewState();

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page timing starts here and ends in onPause, so the pair covers the period the fragment
        // is resumed.
        MobclickAgent.onPageStart("Devices");
        LogUtils.logError("DevicesFragment", "DevicesFragment-onResume()");
        initDatabase();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Devices");
        LogUtils.logError("DevicesFragment", "DevicesFragment-onPause()");
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects registering the same object twice, so any earlier registration is
        // dropped first.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
        LogUtils.logError("DevicesFragment", "DevicesFragment-onStart()");
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        LogUtils.logError("DevicesFragment", "DevicesFragment-onStop()");
        super.onStop();
    }

    //------------生命周期方法，区别其作用的时机---ends---------------------------------------

    public void onEventMainThread(MsgEvent ev) {
        String msg = ev.getMsg();
        ToastUtils.showToast(getActivity(), msg, true);
    }

    public void onEventMainThread(UpdateDevicesUIEvent ev) {
        // Any posted UpdateDevicesUIEvent triggers a full reload and re-sort of the room's
        // devices.
        initDatabase();
    }
    //网关离线，显示提示
    public void onEventMainThread(GatewayOfflineEvent ev) {
        ((BaseActivity)getActivity()).showGatewayOfflineNotice();
    }

    /**
     * The body is empty: PlaceholderBinder events reach this fragment while it is started but
     * change nothing.
     */
    public void onEventMainThread(PlaceholderBinder ev) {
        // 不做处理
    }
}
