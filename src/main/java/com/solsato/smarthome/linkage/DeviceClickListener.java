/*
 * Opens a condition screen for a tapped device in the master linkage list, adding a new
 * DeviceConditionFragment over R.id.content with a Condi built from the device's id and type.
 */
package com.solsato.smarthome.linkage;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.Condi;
import com.solsato.smarthome.R;

class DeviceClickListener implements AdapterView.OnItemClickListener {

	final MasterLinkageFragment fragment;
	final LinkageAdapter adapter;

	DeviceClickListener(MasterLinkageFragment fragment, LinkageAdapter adapter) {
		this.fragment = fragment;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Header positions yield a String, which fails the BaseDevice check below and so is
		// ignored.
		Object obj = adapter.getItem(position);

		// open device condition fragment by creating a new FragmentTransaction.
		if (obj instanceof BaseDevice) {
			BaseDevice target = (BaseDevice) obj;

			FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager()
					.beginTransaction();
			DeviceConditionFragment dcf = new DeviceConditionFragment();

			// put device into arguments, let device condition fragment able to
			// get the device
			Bundle args = this.fragment.getArguments();
			if (args == null)
				args = new Bundle();
			args.putParcelable("deviceConditionObject", new Condi(target.getId(), target.getType()));
			dcf.setArguments(args);

			transaction.add(R.id.content, dcf, "deviceConditionObject");
			transaction.commit();
		}
	}
}
