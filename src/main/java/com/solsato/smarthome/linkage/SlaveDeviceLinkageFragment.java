/*
 * Lets the user choose the devices a linkage acts on, grouped by room. onCreate takes earlier
 * choices from SLAVE_DEVICES, keeping an empty list when that is absent, plus an optional
 * avoidDevices list. initViews gets candidates from DeviceUtil, re-resolves each by id and type
 * from the current property, and adds to its room's LinkageSection either the earlier selected
 * entry via copyRef or a fresh clone. SlaveDeviceAdapter receives selectedDevices, requestData and
 * the sections, while the confirm ripple and item clicks go to their own listeners.
 */
package com.solsato.smarthome.linkage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWLuupDevice;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.util.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlaveDeviceLinkageFragment extends BaseFragment {
    @BindView(R.id.slave_linkage_device)
    ListView slave_linkage_device;
    @BindView(R.id.rv_topbar_add)
    RippleView rv_topbar_add;
    @BindView(R.id.tv_topbar_add)
    TextView tv_topbar_add;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;

    /**
     * Starts empty and is replaced by the SLAVE_DEVICES argument when present; the same list is
     * passed to SlaveDeviceAdapter.
     */
    ArrayList<BaseDevice> selectedDevices = new ArrayList<>();
    SlaveDeviceAdapter adapter;
    private ArrayList<BaseDevice> avoidDevices;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_slave_linkage;
    }

    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("执行设备");
        tv_topbar_add.setText("确定");
        tv_topbar_add.setVisibility(View.VISIBLE);
        rv_topbar_add.setOnRippleCompleteListener(new SlaveLinkageConfirmListener(this));

        List<BaseDevice> involveDevices = new ArrayList<>();
        // Null avoidDevices selects DeviceUtil.getAssociateDevices; otherwise getAssociableDevices
        // filters with that list.
        if (avoidDevices != null) {
            involveDevices.addAll(DeviceUtil.getAssociableDevices(requestData, avoidDevices));
        } else {
            involveDevices.addAll(DeviceUtil.getAssociateDevices(requestData));
        }
        Map<String, LinkageSection> sectionMaps = new HashMap<>();
        for (BaseDevice device : involveDevices) {
            // Swaps each candidate for the property's own instance, so room and later copies come
            // from current data.
            device = requestData.getCurrentPropertyInfoEntity().getDeviceById(device.getId(),device.getType());
            String roomName = "";
            // Roomless devices share the section keyed by the empty string.
            if (device.getRoom() == null) {
                roomName = "";
            } else {
                roomName = device.getRoom().getName();
            }
            LinkageSection section = sectionMaps.get(roomName);
            if (section == null) {
                section = new LinkageSection(roomName);
                sectionMaps.put(roomName, section);
            }

            // contains and indexOf rely on BaseDevice.equals; a match reuses the stored selection,
            // combined with the fresh device through copyRef.
            if (selectedDevices.contains(device)) {
                int id = selectedDevices.indexOf(device);
                section.addDevice(selectedDevices.get(id).copyRef(device));
            } else {
                // Unselected candidates go into the list as clones, not as the property's
                // instance.
                BaseDevice copy = device.clone();
                // Clones whose type is 5 are cast to SWLuupDevice and reset to mode Off, with fan
                // mode and cool/hot cleared.
                if (copy.getType() == 5){
                    ((SWLuupDevice)copy).setMode("Off");
                    ((SWLuupDevice) copy).setFanmode(null);
                    ((SWLuupDevice) copy).setCoolHot(null);
                }
                section.addDevice(copy);
            }
        }

        List<LinkageSection> slaves = new ArrayList<>();
        // Section order follows HashMap iteration, not room name.
        slaves.addAll(sectionMaps.values());
        adapter = new SlaveDeviceAdapter(getActivity(), slave_linkage_device, selectedDevices, requestData, slaves);
        slave_linkage_device.setAdapter(adapter);
        slave_linkage_device.setDividerHeight(1);
        slave_linkage_device.setOnItemClickListener(new SlaveDeviceClickListener(this));
    }


    @OnClick(R.id.rl_topbar_back)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<BaseDevice> devices = getArguments().getParcelableArrayList("SLAVE_DEVICES");
        selectedDevices = devices == null ? selectedDevices : devices;
        avoidDevices = getArguments().getParcelableArrayList("avoidDevices");
    }
}
