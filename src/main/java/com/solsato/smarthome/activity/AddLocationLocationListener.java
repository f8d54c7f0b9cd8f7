/*
 * Stores each successful location fix in the activity's location bundle. A fix with a nonzero
 * error code shows a toast and backs out of the screen.
 */
package com.solsato.smarthome.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.solsato.util.ToastUtils;

class AddLocationLocationListener implements AMapLocationListener {
	final AddLocationActivity activity;
	
	AddLocationLocationListener(AddLocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// A null location is ignored, which leaves any earlier coordinates in place.
		if (location != null) {
			if (location.getErrorCode() == 0) {
				activity.locationBundle.setLatitude(location.getLatitude());
				activity.locationBundle.setLongitude(location.getLongitude());
			} else {
				ToastUtils.showToast(activity.getApplicationContext(), "获取定位信息失败！");
				activity.back();
			}
		}
	}
	
}
