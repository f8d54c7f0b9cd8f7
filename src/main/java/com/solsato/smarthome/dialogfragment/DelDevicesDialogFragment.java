/*
 * Confirmation dialog for removing a virtual device. The confirm click builds a config map with
 * action "ReqDelVirtual" and the "devID" argument, submits it through PropertyConfigService with
 * DelDevicesResultCallback, and then closes the dialog. The cancel click is bound straight to
 * dismiss.
 */
package com.solsato.smarthome.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.service.PropertyConfigService;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;

import java.util.HashMap;

public class DelDevicesDialogFragment extends BaseDialogFragment {
	private View rootView;
	
	@OnClick(R.id.tv_del_devices)
	public void delDevices() {
		// getInt returns 0 when "devID" is absent, so a missing argument sends id "0".
		int devID = getArguments().getInt("devID");
		HashMap<String, String> config;
		config = new HashMap<String, String>();
		config.put("action", "ReqDelVirtual");
		config.put("id", devID + "");
		
		PropertyConfigService.submitConfigMap(requestData, config, new DelDevicesResultCallback(this));
		// The dialog closes right after submitting and does not wait for the callback.
		dismiss();
	}

	@Override
	@OnClick(R.id.tv_dismiss)
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_del_room, container, false);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
	}
}
