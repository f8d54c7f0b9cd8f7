/*
 * After a successful save, shows a toast and copies selectedPosition's latitude and longitude into
 * the current property held by requestData, then leaves via back. It relies on selectedPosition
 * having been set earlier by a location fix.
 */
package com.solsato.smarthome.activity;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.util.ToastUtils;

class MarkGatewaySaveSuccessRunnable implements Runnable {
  final MarkGatewayResultCallback callback;

  MarkGatewaySaveSuccessRunnable(MarkGatewayResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    ToastUtils.showToast(this.callback.activity.getApplicationContext(),"保存成功");
    PropertyInfoEntity currentProperty = this.callback.activity.requestData.getCurrentPropertyInfoEntity();
    currentProperty.setLatitude(this.callback.activity.selectedPosition.latitude);
    currentProperty.setLongitude(this.callback.activity.selectedPosition.longitude);
    this.callback.activity.back();
  }
}
