/*
 * When the confirm ripple completes, rejects an empty selection with a toast; otherwise returns
 * the selected devices to the caller under SLAVE_DEVICES with RESULT_OK and finishes the activity.
 */
package com.solsato.smarthome.linkage;

import android.app.Activity;
import android.content.Intent;

import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.util.ToastUtils;

class SlaveLinkageConfirmListener implements RippleClickListener {

	final SlaveDeviceLinkageFragment fragment;

	SlaveLinkageConfirmListener(SlaveDeviceLinkageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(RippleView rv) {
		// Reading size() requires selectedDevices to be non-null.
		if (fragment.selectedDevices.size() == 0) {
			ToastUtils.showToast(fragment.getActivity(), "未选择设备");
		}
		else {
			Intent result = new Intent();

			// put result to intent extra
			result.putParcelableArrayListExtra("SLAVE_DEVICES", fragment.selectedDevices);
			fragment.getActivity().setResult(Activity.RESULT_OK, result);
			fragment.getActivity().finish();
		}
	}
}
