/*
 * Supplies the rows of the linkable-device list on the ActivityDCRDevices screen from
 * availableDevices. Each row reuses a recycled view when one is offered, sets its checkbox from
 * selectedDevices and wires a DCRDeviceCheckListener that keeps that set current. A decorator
 * chosen from the device type draws the rest of the row. One decorator instance is created by
 * reflection and cached on the device. Each row gets a clone of it, initialised with the
 * activity's device list, this adapter and the row's holder.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.smarthome.R;
import com.solsato.smarthome.decorater.scene.BaseSceneDecorater;
import com.solsato.smarthome.decorater.scene.ViewHolder;
import com.solsato.smarthome.view.SceneAirCondition;
import com.solsato.util.LogUtils;

class DCRDevicesAdapter extends BaseAdapter {

    final ActivityDCRDevices activity;

    DCRDevicesAdapter(ActivityDCRDevices activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows before data arrives.
        return activity.availableDevices == null?0:activity.availableDevices.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.availableDevices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseDevice device = activity.availableDevices.get(position);

        ViewHolder viewHolder = null;

        // A recycled row may have been changed by a decorator for another device. Its optional
        // controls are therefore reset to the default layout: a visible switch button with
        // everything else hidden.
        if(convertView != null){
            viewHolder = (ViewHolder) convertView.getTag();
            LogUtils.logError("ActivityDCRDevices", "使用缓存");
            viewHolder.getBtnSwitchOn().setVisibility(View.VISIBLE);
            viewHolder.getBtnACControl().setVisibility(View.GONE);
            viewHolder.getSb().setVisibility(View.GONE);
            viewHolder.getRlConfig().setVisibility(View.GONE);
            viewHolder.getAdd_scene_config_condition_button().setVisibility(View.GONE);
            viewHolder.getAdd_scene_config_condition_imageview().setVisibility(View.GONE);
        }else{
            LogUtils.logError("ActivityDCRDevices", "缓存为空");
            convertView = View.inflate(activity, R.layout.item_new_scene,null);
            viewHolder = new ViewHolder();
            viewHolder.setRlConfig((RelativeLayout) convertView.findViewById(R.id.rl_scene_config));
            viewHolder.setTvRoomName((TextView) convertView.findViewById(R.id.tv_scene_name_room));
            viewHolder.setIvIcon((ImageView) convertView.findViewById(R.id.iv_scene_type_icon));
            viewHolder.setTvName((TextView) convertView.findViewById(R.id.tv_scene_name));
            viewHolder.setBtnSwitchOn(convertView.findViewById(R.id.btn_scene_name));
            viewHolder.setBtnACControl((Button) convertView.findViewById(R.id.btn_air_condition_control));
            viewHolder.setSb((SeekBar) convertView.findViewById(R.id.sb_scene_name));
            viewHolder.setCb((CheckBox) convertView.findViewById(R.id.cb_scene_name));
            viewHolder.setSceneAirCondition((SceneAirCondition) convertView.findViewById(R.id.uni_airconditioner_list));
            viewHolder.setAdd_scene_config_condition_button((TextView) convertView.findViewById(R.id.add_scene_config_condition_button));
            viewHolder.setAdd_scene_config_condition_imageview((ImageView) convertView.findViewById(R.id.add_scene_config_condition_imageview));
            // The holder is stored as the tag, so later calls for a recycled view can reuse it
            // without calling findViewById.
            convertView.setTag(viewHolder);
        }

        if(activity.selectedDevices.contains(device)){
            viewHolder.getCb().setChecked(true);
        }else{
            viewHolder.getCb().setChecked(false);
        }

        // A new listener is attached on every call; otherwise a recycled checkbox would still
        // point at the device of its previous row.
        viewHolder.getCb().setOnClickListener(new DCRDeviceCheckListener(activity, device));

        //根据情景模式初始化对象
        try {
            DeviceType mDeviceType = device.getDeviceType();
            if (mDeviceType != null) {
                // The decorator class name comes from the device type and is instantiated only
                // once per device; devices without a type get no decoration.
                if(device.getBaseDecorater4add() == null)
                    device.setBaseDecorater4add((BaseSceneDecorater) Class.forName(mDeviceType.getList4addItemClassName()).newInstance());
                //获取对应的装饰者
                BaseSceneDecorater baseSceneDecorater = (BaseSceneDecorater) device.getBaseDecorater4add().clone();
                //初始化装饰者
                baseSceneDecorater.init(activity.deviceList,this, viewHolder);
                //装饰
                baseSceneDecorater.decorate(activity,activity.requestData,device);
            }
        } catch (ClassNotFoundException e) {
            // Reflection failures are only printed, and the row is returned with its default
            // layout.
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return convertView;
    }
}
