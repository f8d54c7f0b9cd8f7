/*
 * Handles location fixes for the mark-gateway screen. A fix with error code 0 becomes the
 * activity's selectedPosition, which the success path later copies into the property, and turns on
 * translucent status. Any other error code shows a failure toast and leaves the screen. A null
 * location is ignored.
 */
package com.solsato.smarthome.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.model.LatLng;
import com.solsato.util.ToastUtils;

class MarkGatewayLocationListener implements AMapLocationListener {
  final MarkGatewayActivity activity;

  MarkGatewayLocationListener(MarkGatewayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLocationChanged(AMapLocation location) {
    if (location != null) {
      if (location.getErrorCode() == 0) {
        activity.selectedPosition = new LatLng(location.getLatitude(),location.getLongitude());
        activity.setTranslucentStatus(true);
      } else {
        //定位失败
        ToastUtils.showToast(activity.getApplicationContext(),"获取定位信息失败！");
        activity.back();
      }
    }

  }
}
