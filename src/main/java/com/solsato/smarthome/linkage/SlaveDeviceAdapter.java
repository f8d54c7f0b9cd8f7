/*
 * Shows LinkageSection objects as one flat list of String headers and BaseDevice rows, using the
 * same position walk as LinkageAdapter, and checks the box of each device found in
 * selectedDevices. Each device row is then configured by a BaseSceneDecorater chosen from the
 * device's DeviceType: one instance is made by reflection and cached on the device, and every bind
 * works on a clone of it given the list, this adapter and the row holder. The activity and request
 * data passed in at construction reach every decorator.
 */
package com.solsato.smarthome.linkage;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWRequestData;
import com.solsato.smarthome.R;
import com.solsato.smarthome.decorater.scene.BaseSceneDecorater;
import com.solsato.smarthome.decorater.scene.ViewHolder;
import com.solsato.smarthome.view.SceneAirCondition;
import com.solsato.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SlaveDeviceAdapter extends BaseAdapter {

	private List<LinkageSection> sections;
	private LayoutInflater inflater;

	/**
	 * Devices shown as checked; membership is tested with contains, so it depends on BaseDevice
	 * equality, and a null list leaves every box unchecked.
	 */
	List<BaseDevice> selectedDevices;

	private final ListView listView;
	private final FragmentActivity activity;
	private final SWRequestData requestData;

	public SlaveDeviceAdapter(FragmentActivity activity, ListView listView, ArrayList<BaseDevice> selectedDevices,
			SWRequestData swRequestData, List<LinkageSection> sections) {
		this.activity = activity;
		this.listView = listView;
		this.requestData = swRequestData;
		this.sections = sections;
		this.selectedDevices = selectedDevices;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public boolean isEnabled(int position) {
		int viewType = getItemViewType(position);
		if (viewType == 0)
			return false;
		else
			return true;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public int getCount() {
		int result = 0;
		if (sections != null) {
			for (LinkageSection section : this.sections) {
				result += section.getCount();
			}
		}

		return result;
	}

	/**
	 * Same section walk as in LinkageAdapter: with counts 3 and 2, position 4 returns item 1 of
	 * the second section.
	 */
	@Override
	public Object getItem(int position) {
		// out of index
		if (this.sections == null || position < 0 || position > getCount())
			return null;

		int last = 0;
		for (LinkageSection section : this.sections) {
			int count = section.getCount();
			int index = position - last;

			if (index < count) {
				// index is in section
				return section.getItem(index);
			}
			else {
				last += count;
			}
		}

		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Position 0 and each running total of earlier section counts are headers (type 0); all other
	 * positions, including out-of-range ones, are type 1.
	 */
	@Override
	public int getItemViewType(int position) {
		// out of index
		if (this.sections == null || position < 0 || position > getCount())
			return 1;

		int last = 0;
		for (LinkageSection section : this.sections) {
			int count = section.getCount();
			int index = position - last;

			if (index == 0) {
				// index is header
				return 0;
			}
			else {
				last += count;
			}
		}
		return 1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int viewtype = getItemViewType(position);

		// device view
		if (viewtype == 1) {
			ViewHolder holder = null;

			// use cached view
			if (convertView != null && convertView.getTag() instanceof ViewHolder) {
				holder = (ViewHolder) convertView.getTag();

				LogUtils.logError("SlaveLinkageAdapter", "使用缓存");

				// A recycled row is put back to one fixed state, switch shown and the other
				// controls hidden, so controls shown for the device previously in this row do not
				// carry over.
				holder.getBtnSwitchOn().setVisibility(View.VISIBLE);

				holder.getBtnACControl().setVisibility(View.GONE);

				holder.getSb().setVisibility(View.GONE);

				holder.getAdd_scene_config_condition_layout().setVisibility(View.GONE);

				holder.getAdd_scene_config_condition_button().setVisibility(View.GONE);

				holder.getAdd_scene_config_condition_imageview().setVisibility(View.GONE);
			}
			else {
				LogUtils.logError("SlaveLinkageAdapter", "缓存为空");
				// Every holder field is looked up once here and kept on the view's tag for later
				// binds.
				convertView = inflater.inflate(R.layout.linkage_slave_item, null);
				holder = new ViewHolder();

				holder.setTvRoomName((TextView) convertView.findViewById(R.id.tv_item_roomName));
				holder.setIvIcon((ImageView) convertView.findViewById(R.id.iv_item_icon));
				holder.setTvName((TextView) convertView.findViewById(R.id.tv_item_deviceName));
				holder.setBtnSwitchOn(convertView.findViewById(R.id.tb_device_on));
				holder.setBtnACControl((Button) convertView.findViewById(R.id.btn_device_control));
				holder.setSb((SeekBar) convertView.findViewById(R.id.sb_item_seekbar));
				holder.setCb((CheckBox) convertView.findViewById(R.id.cb_changecondition));

				holder.setSceneAirCondition((SceneAirCondition) convertView.findViewById(R.id.lv_airControl));

				holder.setAdd_scene_config_condition_layout((LinearLayout) convertView
						.findViewById(R.id.add_scene_config_condition_layout));
				holder.setAdd_scene_config_condition_spinner((Spinner) convertView
						.findViewById(R.id.add_scene_config_condition_spinner));
				holder.setAdd_scene_config_condition_button((TextView) convertView
						.findViewById(R.id.add_scene_config_condition_button));
				holder.setAdd_scene_config_condition_imageview((ImageView) convertView
						.findViewById(R.id.add_scene_config_condition_imageview));

				convertView.setTag(holder);
			}

			BaseDevice bd = (BaseDevice) getItem(position);

			// 判断该项是否在用户选中的item中
			if (this.selectedDevices != null && this.selectedDevices.contains(bd)) {
				holder.getCb().setChecked(true);
			}
			else {
				holder.getCb().setChecked(false);
			}

			BaseSceneDecorater bsd;
			// A fresh listener per bind ties the checkbox to the device now in this row rather
			// than the one it showed before.
			holder.getCb().setOnClickListener(new DeviceCheckListener(this, bd));

			try {
				DeviceType dt = bd.getDeviceType();
				if (dt != null) {
					// 创建装饰器
					if (bd.getBaseDecorater4add() == null) {
						bd.setBaseDecorater4add((BaseSceneDecorater) Class.forName(dt.getList4addItemClassName())
								.newInstance());
					}
					// Each bind works on a clone, so the cached instance is never itself given a
					// list, adapter or holder; init runs before decorate.
					bsd = (BaseSceneDecorater) bd.getBaseDecorater4add().clone();
					bsd.init(this.listView, this, holder);
					bsd.decorate(this.activity, this.requestData, bd);
				}
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		// title view
		else {
			SlaveTitleViewHolder holder = null;
			// The tag type check keeps a recycled device row from being taken as a title row.
			if (convertView != null && convertView.getTag() instanceof SlaveTitleViewHolder) {
				holder = (SlaveTitleViewHolder) convertView.getTag();
			}
			else {
				convertView = inflater.inflate(R.layout.linkage_room_item, null);
				holder = new SlaveTitleViewHolder(this);
				holder.title = (TextView) convertView.findViewById(R.id.linkage_room_item_name);
				convertView.setTag(holder);
			}

			String title = (String) getItem(position);
			holder.title.setText(title);
		}

		return convertView;
	}
}
