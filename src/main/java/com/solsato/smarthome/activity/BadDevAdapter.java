/*
 * Feeds the activity's badDevices list into a list view, one row per device. Each row shows the
 * room name, the device name, the device type icon and a delete button. The adapter keeps no copy
 * of the list, so notifyDataSetChanged must be called after that list changes, as the refresh
 * runnable does.
 */
package com.solsato.smarthome.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solsato.domain.DeviceType;
import com.solsato.domain.SWLuupDevice;
import com.solsato.smarthome.R;

class BadDevAdapter extends BaseAdapter {
	final BadDevActivity activity;
	
	BadDevAdapter(BadDevActivity badDevActivity) {
		this.activity = badDevActivity;
	}

	@Override
	public int getCount() {
		return activity.badDevices.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.badDevices.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids change when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call, and convertView is not reused.
		View view = View.inflate(activity.getApplicationContext(), R.layout.bad_device_item, null);

		SWLuupDevice device = activity.badDevices.get(position);
		// A device with no room shows an empty room label.
		String roomName = null == device.getRoom() ? "" : device.getRoom().getName();
		TextView tvRoomName = (TextView) view.findViewById(R.id.bad_dev_room);
		ImageView ivImage = (ImageView) view.findViewById(R.id.bad_dev_image);
		TextView tvName = (TextView) view.findViewById(R.id.bad_dev_name);
		Button btDelete = (Button) view.findViewById(R.id.bad_dev_delete);
		// Each row gets its own listener that holds that row's device.
		btDelete.setOnClickListener(new BadDevDeleteClickListener(activity, device));

		DeviceType deviceType = device.getDeviceType();

		ImageLoader imageLoader = ImageLoader.getInstance();
		// The grey device icon is shown while loading and when the icon URI is empty. Images are
		// cached in memory and on disk and decoded as RGB_565.
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.device_gray_icon)
				.showImageForEmptyUri(R.drawable.device_gray_icon).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		// With no device type, displayImage is never called and the image view keeps its layout
		// default.
		if( deviceType!=null){
		imageLoader.displayImage(deviceType.getListIconOn(), ivImage, options);
		}
		tvRoomName.setText(roomName);
		tvName.setText(device.getName());
		return view;
	}
}
