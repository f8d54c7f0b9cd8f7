/*
 * Lets the user pick a device type for a room, with the room's name in the top bar. The room comes
 * from the room parcelable argument in onCreate; without one, the fragment backs out at once.
 * onCreateView binds the views and builds the image options. Each onResume sets the bar texts and
 * submits a DeviceTypeLoader to the shared ThreadsPool executor.
 */
package com.solsato.smarthome.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solsato.domain.SWRoom;
import com.solsato.domain.ThreadsPool;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;

public class SelectDevFragment extends BaseFragment {

	@BindView(R.id.pb_audio_device_scan)
	ProgressBar pb_audio_device_scan;
	@BindView(R.id.gv_device_type)
	GridView gv_device_type;
	@BindView(R.id.tv_topbar_back_where)
	TextView tvRoomName;
	/**
	 * Built in onCreateView and read by DeviceTypeAdapter for every icon, so it must exist before
	 * the adapter binds rows.
	 */
	DisplayImageOptions imageOptions;
	ImageLoader imageLoader = ImageLoader.getInstance();
	SWRoom room;
	@BindView(R.id.tv_topbar_title)
	TextView tvTitle;
	private View rootView46;

	@OnClick(R.id.topbar_back)
	public void back() {
		getActivity().onBackPressed();
	}

	private void initDatabase() {
		tvRoomName.setText(room == null ? "" : room.getName());
		tvTitle.setText("选择设备类型");
		// Runs on every resume, so the device types are loaded again each time the fragment
		// returns to the foreground.
		ThreadsPool.executorService.submit(new DeviceTypeLoader(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			room = (SWRoom) getArguments().getParcelable("room");
		}
		// With no room, the fragment asks the activity to go back right away.
		if (room == null) {
			back();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView46 = inflater.inflate(R.layout.frg_select_dev, container, false);
		ButterKnife.bind(this,rootView46);
		// Shows the default icon while loading and for an empty URI, and caches in memory and on
		// disk. RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_device_icon)
				.showImageForEmptyUri(R.drawable.default_device_icon).cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		return rootView46;
	}

	@Override
	public void onResume() {
		super.onResume();
		initDatabase();
	}
}
