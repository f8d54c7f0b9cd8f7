/*
 * Dialog fragment that shows a titled list of Wi-Fi networks and a progress bar. Creating its view
 * binds the views and submits a WifiListRequestTask to the shared thread pool. Camera360WifiConfig
 * opens it under request code 1 and reads back the chosen SSID.
 */
package com.solsato.smarthome.camera360;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.ThreadsPool;
import com.solsato.domain.WifiInfo;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;

import java.util.List;

public class WIFIListDialogFragment extends BaseDialogFragment {
	@BindView(R.id.lv_wifi)ListView lv_wifi;
	@BindView(R.id.tv_custom_title)TextView tv_custom_title;
	@BindView(R.id.pb_audio_device_scan)ProgressBar pb_audio_device_scan;
	
	List<WifiInfo> wifiList;
	private View rootView;
	
	@Override
	@OnClick(R.id.dismissImg)
	public void dismiss () {
		super.dismiss();
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_audio_source, container, false);
		// Binding must come before the title is set, because tv_custom_title is only injected
		// here.
		ButterKnife.bind(this, rootView);
		tv_custom_title.setText("选择WIFI");
		
		ThreadsPool.executorService.submit(new WifiListRequestTask(this));
		
		return rootView;
	}


}
