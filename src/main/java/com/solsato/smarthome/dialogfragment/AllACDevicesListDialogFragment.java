/*
 * Lists the infrared switch devices taken from requestData in a grid and, when one is tapped,
 * opens ActivityACConfig for that device, unless the current property's gateway is offline.
 * onCreateView inflates the layout and binds the views before initDatabase runs, because
 * initDatabase writes to the bound title, back and tip views. The devices list filled there is
 * also read by onItemClick, which uses the tapped position as an index into it.
 */
package com.solsato.smarthome.dialogfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.SWLuupDevice;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.ActivityACConfig;
import com.solsato.smarthome.base.BaseActivity;
import com.solsato.smarthome.base.BaseFragment;
import com.solsato.smarthome.util.DeviceUtil;

import java.util.ArrayList;

/**
 * 红外设备列表
 */
public class AllACDevicesListDialogFragment extends BaseFragment implements AdapterView.OnItemClickListener {
	@BindView(R.id.gv_all_acdevices) GridView gvAC;
	@BindView(R.id.tvTips) TextView tvTips;
	@BindView(R.id.tvTitle) TextView tvTitle;
	@BindView(R.id.tvBack) TextView tvBack;
	ArrayList<SWLuupDevice> devices;
	private View rootView;
	
	private void initDatabase()
	{
		tvTitle.setText("红外设备");
		tvBack.setText("返回");
		// This list is kept in a field because onItemClick maps a grid position back to a device
		// through it, so the adapter's rows need to follow this list's order.
		devices = DeviceUtil.getLuupSwitchDevices(requestData);
		
		AllACDevicesAdapter adapter = new AllACDevicesAdapter(this);
		gvAC.setAdapter(adapter);
		gvAC.setOnItemClickListener(this);
		
		// The tip is only ever made visible here, never hidden, because the list is built once per
		// view creation.
		if (adapter.getCount() < 1) {
			tvTips.setVisibility(View.VISIBLE);
		}
	}
	
	@OnClick(R.id.tv_nav_back)
	public void back()
	{
		// Back handling is left to the host activity.
		getActivity().onBackPressed();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_ac_list, container, false);
		ButterKnife.bind(this, rootView);
		initDatabase();
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	
		// When the gateway is offline, the host activity shows its notice and nothing else
		// happens. The cast assumes the host is a BaseActivity.
		if (!requestData.getCurrentPropertyInfoEntity().isGatewayOnline()) {
			((BaseActivity) getActivity()).showGatewayOfflineNotice();
		} else {
			BaseDevice bn = devices.get(position);
			int devicesId = bn.getId();
			// gwid stays empty unless the item is an SWLuupDevice, which every non-null element of
			// devices is.
			String gwid = "";
			if (bn instanceof SWLuupDevice) {
				gwid = ((SWLuupDevice)bn).getGwCode();
			}
			Intent intent = new Intent(getActivity(),ActivityACConfig.class);
			intent.putExtra("devicesID", devicesId);
			intent.putExtra("gwid", gwid);
			startActivity(intent);
		}
	}
}
