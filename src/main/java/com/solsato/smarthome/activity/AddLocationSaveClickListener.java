/*
 * Checks the location rule being edited, saves it and returns RESULT_OK to the caller. Saving
 * needs a current property, a chosen scene, a nonzero radius and both coordinates. The first check
 * that fails shows its toast and stops the save.
 */
package com.solsato.smarthome.activity;

import android.app.Activity;
import android.content.Intent;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

class AddLocationSaveClickListener implements RippleClickListener {
	final AddLocationActivity activity;
	
	AddLocationSaveClickListener(AddLocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(RippleView v) {
		PropertyInfoEntity prop = activity.requestData.getCurrentPropertyInfoEntity();
		// Without a current property, the tap does nothing and shows no toast.
		if (prop != null) {
			LogUtils.logError("AddLocationActivity", "点击保存定位启停");
			if (activity.locationBundle.getScene() == null || activity.locationBundle.getRadius() == 0) {
				ToastUtils.showToast(activity.getApplicationContext(), "请选择距离和场景", true);
				return;
			}
			// The coordinates stay null until the location listener reports a fix with error code
			// 0.
			if (activity.locationBundle.getLatitude() == null || activity.locationBundle.getLongitude() == null) {
				ToastUtils.showToast(activity.getApplicationContext(), "请等待获取定位信息", true);
				return;
			}
			// The property code is set before insert so the stored row carries it.
			activity.locationBundle.setPropertyCode(prop.getPropertyCode());
			activity.getLocationBundleDao().insert(activity.locationBundle);
			
			Intent intent = new Intent();
			activity.setResult(Activity.RESULT_OK, intent );
			activity.finish();
		}
	}
	
}
