/*
 * Lists linkage master devices grouped by room so one can be chosen. onCreate reads an optional
 * avoidDevices list from the arguments. initViews asks DeviceUtil for masters, using the overload
 * that takes avoidDevices when that list exists, buckets them into one LinkageSection per room
 * name and hands the sections to LinkageAdapter. Item clicks go to DeviceClickListener, which also
 * receives that adapter.
 */
package com.solsato.smarthome.linkage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.domain.BaseDevice;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.util.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MasterLinkageFragment extends BaseFragment {
    @BindView(R.id.master_linkage_device)
    ListView master_linkage_device;
    @BindView(R.id.rv_topbar_add)
    RippleView rv_topbar_add;
    @BindView(R.id.tv_topbar_add)
    TextView tv_topbar_add;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    /**
     * Null when the argument is absent, which selects the unfiltered DeviceUtil.getLinkageMasters
     * call.
     */
    private ArrayList<BaseDevice> avoidDevices;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_master_linkage;
    }

    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("选择设备");
        List<BaseDevice> masters;
        if (avoidDevices != null) {
            masters = DeviceUtil.getLinkageMasterDevices(requestData, avoidDevices);
        } else {
            masters = DeviceUtil.getLinkageMasters(requestData);
        }
        Map<String, LinkageSection> sections = new HashMap<>();
        // A null or empty result skips grouping, and the adapter then gets an empty section list.
        if (masters != null && masters.size() > 0) {
            for (BaseDevice device : masters) {
                String roomName = "";
                // Devices without a room share the section keyed by the empty string, e.g. two
                // roomless sensors end up in one unnamed group.
                if (device.getRoom() == null) {
                    roomName = "";
                } else {
                    roomName = device.getRoom().getName();
                }
                // The map keeps exactly one section per room name; a device joins an existing
                // section or creates it on first sight.
                LinkageSection section = sections.get(roomName);
                if (section == null) {
                    section = new LinkageSection(roomName);
                    sections.put(roomName, section);
                }
                section.addDevice(device);
            }
        }
        List<LinkageSection> sectionLit = new ArrayList<LinkageSection>();
        // Section order follows HashMap iteration, not room name or the order devices were
        // returned.
        sectionLit.addAll(sections.values());
        LinkageAdapter adapter = new LinkageAdapter(getActivity(), sectionLit);
        master_linkage_device.setAdapter(adapter);
        master_linkage_device.setDividerHeight(1);
        master_linkage_device.setOnItemClickListener(new DeviceClickListener(this, adapter));
    }

    @OnClick(R.id.back)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        avoidDevices = getArguments().getParcelableArrayList("avoidDevices");
    }
}
