/*
 * Renders DFDCR's triggers list, one row per Trriger, and reads the list, requestData, imageLoader
 * and displayOptions directly from the owner. Each row shows a switch image for the trigger's on
 * state, wired to ToggleTriggerClickListener. It also shows a name and an icon chosen from the
 * trigger's cid and from the device that DeviceUtil.findLuupDevice finds by the trigger's main
 * device id. The holder of the row being bound is stored in owner.triggerAdapter, so that field
 * always refers to the last row bound. A row whose device cannot be found shows a default icon and
 * an error text.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.Trriger;
import com.solsato.smarthome.R;
import com.solsato.smarthome.util.DeviceUtil;

class TriggerListAdapter extends BaseAdapter {
    final DFDCR owner;

    TriggerListAdapter(DFDCR owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // A null triggers list counts as empty, so the list shows no rows.
        int size;
        if (owner.triggers != null) {
            size = owner.triggers.size();
        } else {
            size = 0;
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount there is no null check here; only positions below getCount are expected.
        return owner.triggers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever items are inserted or removed.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available, so a new one is inflated, its
        // four child views are looked up once and the holder is kept as its tag. Otherwise the
        // holder is read back from the tag.
        if (convertView == null) {
            // The holder goes into owner.triggerAdapter rather than a local, so the rest of this
            // method works through that shared field.
            owner.triggerAdapter = new TriggerViewHolder();
            convertView = View.inflate(owner.getActivity(), R.layout.item_trigger_list, null);
            owner.triggerAdapter.nameView = (TextView) convertView.findViewById(R.id.tv_dcr_devices_name);
            owner.triggerAdapter.iconView = (ImageView) convertView.findViewById(R.id.iv_dcr_devices_icon);
            owner.triggerAdapter.stateView = (ImageView) convertView.findViewById(R.id.iv_dcr_switch);
            owner.triggerAdapter.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_dcr);
            convertView.setTag(owner.triggerAdapter);
        } else {
            owner.triggerAdapter = (TriggerViewHolder) convertView.getTag();
        }
        // A recycled row may still show the spinner from an earlier toggle, so the bar is hidden
        // on every bind; this is also what clears it after ToggleTriggerClickListener made it
        // visible.
        owner.triggerAdapter.progressBar.setVisibility(View.GONE);//隐藏
        Trriger trigger = owner.triggers.get(position);
        String cId = trigger.getCid();
        String hubDeviceId = trigger.getMainDevicesID();
        if (trigger.isON()) {
            owner.triggerAdapter.stateView.setImageResource(R.drawable.toggle_on);
        } else {
            owner.triggerAdapter.stateView.setImageResource(R.drawable.toggle_off);
        }
        // A fresh listener is attached on every bind, so a recycled view toggles the trigger now
        // at this position, not the one it showed before.
        owner.triggerAdapter.stateView.setOnClickListener(new ToggleTriggerClickListener(owner, trigger, owner.triggerAdapter.progressBar));
        // A null result means no device matches the hub id and cid, and the row falls through to
        // the error display at the end.
        SWLuupDevice target = DeviceUtil.findLuupDevice(owner.requestData, hubDeviceId, cId);
        if (target != null) {
            // The full device record is looked up in the current property by the found device's id
            // and type, to get its room and device type.
            BaseDevice device = owner.requestData.getCurrentPropertyInfoEntity().getDeviceById(target.getId(), target.getType());
            String deviceName = "";
            // A device without a room gets an empty prefix, so the label starts with a colon, for
            // example ":\n温度" for cid 9.
            if (device.getRoom() == null) {
                deviceName = "";
            } else {
                deviceName = device.getRoom().getName();
            }
            // The cid picks the icon and the label. The five commented sensor codes use a fixed
            // icon and a fixed label. Codes 35, 38, 3, 14 and 6 use a fixed icon with the device's
            // name. Codes 8, 58 and every other code load the icon from the device type.
            if (cId.equals("34")) {// 二氧化碳
                owner.triggerAdapter.iconView.setImageResource(R.drawable.ic_trigger_sensor);
                owner.triggerAdapter.nameView.setText(deviceName + ":\n" + "二氧化碳");
            } else if (cId.equals("9")) {// 温度
                owner.triggerAdapter.iconView.setImageResource(R.drawable.ic_trigger_temperature);
                owner.triggerAdapter.nameView.setText(deviceName + ":\n" + "温度");
            } else if (cId.equals("10")) {// 湿度
                owner.triggerAdapter.iconView.setImageResource(R.drawable.ic_trigger_humidity);
                owner.triggerAdapter.nameView.setText(deviceName + ":\n" + "湿度");
            } else if (cId.equals("11")) {// 亮度
                owner.triggerAdapter.iconView.setImageResource(R.drawable.ic_trigger_light);
                owner.triggerAdapter.nameView.setText(deviceName + ":\n" + "亮度");
            } else if (cId.equals("33")) {// pm25
                owner.triggerAdapter.iconView.setImageResource(R.drawable.ic_trigger_sensor);
                owner.triggerAdapter.nameView.setText(deviceName + ":\n" + "PM2.5");
            } else if (cId.equals("35")) {
                owner.triggerAdapter.iconView.setImageResource(R.drawable.ic_trigger_sensor);
                owner.triggerAdapter.nameView.setText(deviceName + ":\n" + target.getDevicesName());
            } else if (cId.equals("38")) {
                owner.triggerAdapter.iconView.setImageResource(R.drawable.ic_trigger_sensor);
                owner.triggerAdapter.nameView.setText(deviceName + ":\n" + target.getDevicesName());
            } else if (cId.equals("3")) {
                owner.triggerAdapter.iconView.setImageResource(R.drawable.ic_trigger_switch);
                owner.triggerAdapter.nameView.setText(deviceName + ":\n" + target.getDevicesName());
            } else if (cId.equals("14")) {
                owner.triggerAdapter.iconView.setImageResource(R.drawable.ic_trigger_power);
                owner.triggerAdapter.nameView.setText(deviceName + ":\n" + target.getDevicesName());
            } else if (cId.equals("6")) {
                owner.triggerAdapter.iconView.setImageResource(R.drawable.ic_trigger_level);
                owner.triggerAdapter.nameView.setText(deviceName + ":\n" + target.getDevicesName());
            } else if (cId.equals("8")) {
                DeviceType deviceType = device.getDeviceType();
                // When the device type is null, neither the icon nor the name is set here, so the
                // views keep whatever they showed before.
                if (deviceType != null) {
                    String iconOnStr = deviceType.getListIconOn(); // iconOnStr = iconStr1 | iconStr2 | iconStr3
                    // split takes a regex, so the pipe is escaped; only the first entry is shown,
                    // for example "a|b|c" displays "a".
                    String[] iconOnUrlStr = iconOnStr.split("\\|");
                    owner.imageLoader.displayImage(iconOnUrlStr[0], owner.triggerAdapter.iconView, owner.displayOptions);
                    owner.triggerAdapter.nameView.setText(deviceName + ":\n" + target.getDevicesName());
                }
            } else if (cId.equals("58")) {
                DeviceType deviceType = device.getDeviceType();
                if (deviceType != null) {
                    String iconOnStr = deviceType.getListIconOn(); // iconOnStr = iconStr1 | iconStr2 | iconStr3
                    String[] iconOnUrlStr = iconOnStr.split("\\|");
                    owner.imageLoader.displayImage(iconOnUrlStr[0], owner.triggerAdapter.iconView, owner.displayOptions);
                    owner.triggerAdapter.nameView.setText(deviceName + ":\n" + target.getDevicesName());
                }
            } else {
                // Any other cid is handled exactly like 8 and 58.
                DeviceType deviceType = device.getDeviceType();
                if (deviceType != null) {
                    String iconOnStr = deviceType.getListIconOn(); // iconOnStr = iconStr1 | iconStr2 | iconStr3
                    String[] iconOnUrlStr = iconOnStr.split("\\|");
                    owner.imageLoader.displayImage(iconOnUrlStr[0], owner.triggerAdapter.iconView, owner.displayOptions);
                    owner.triggerAdapter.nameView.setText(deviceName + ":\n" + target.getDevicesName());
                }
            }
        } else {
            // No matching device: the default small icon and an error message are shown, while the
            // switch set above stays wired.
            owner.triggerAdapter.iconView.setImageResource(R.mipmap.default_small);
            owner.triggerAdapter.nameView.setText("获取数据出错了!");
        }
        return convertView;
    }
}
