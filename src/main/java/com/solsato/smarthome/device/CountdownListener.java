/*
 * Drives the fragment's countdown label. It shows the whole seconds left on each tick; at the end
 * it shows zero, restores the fragment's views and posts CRUDEvent 9.
 */
package com.solsato.smarthome.device;

import com.solsato.event.CRUDEvent;

import de.greenrobot.event.EventBus;

class CountdownListener implements com.solsato.smarthome.CountdownListener {
  final DelDeviceFragment fragment;

  CountdownListener(DelDeviceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFinish() {

    fragment.et_add_dev_match_time_left.setText("剩余 0 秒");
    fragment.restoreViewState();
    EventBus.getDefault().post(new CRUDEvent(9));
  }

  @Override
  public void onTick(long millisUntilFinished) {

    // Integer division drops the fraction, so 4999 ms left shows 4 seconds.
    fragment.et_add_dev_match_time_left.setText("剩余 " + millisUntilFinished / 1000 + " 秒");
  }
}
