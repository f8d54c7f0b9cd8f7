/*
 * Toggles a tapped device in the fragment's selectedDevices list, using the row's checkbox state
 * to choose between add and remove, then refreshes the adapter so every visible row redraws its
 * checked state.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.BaseDevice;
import com.solsato.smarthome.decorater.scene.ViewHolder;

class SlaveDeviceClickListener implements AdapterView.OnItemClickListener {

	final SlaveDeviceLinkageFragment fragment;

	SlaveDeviceClickListener(SlaveDeviceLinkageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object obj = fragment.adapter.getItem(position);

		// toggle the selection of the clicked device
		if (view.getTag() instanceof ViewHolder && obj instanceof BaseDevice) {
			ViewHolder holder = (ViewHolder) view.getTag();
			BaseDevice bd = (BaseDevice) obj;

			// select device
			if (!holder.getCb().isChecked()) {
				this.fragment.selectedDevices.add(bd);
				holder.getCb().setChecked(true);
			}
			// deselect device
			else {
				this.fragment.selectedDevices.remove(bd);
				holder.getCb().setChecked(false);
			}
			this.fragment.adapter.notifyDataSetChanged();
		}
	}
}
