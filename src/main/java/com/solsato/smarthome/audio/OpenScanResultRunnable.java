package com.solsato.smarthome.audio;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.solsato.smarthome.R;

/**
 * Swaps the scan result fragment into R.id.fragment_container_scan and passes the activity's room under the
 * "room" key. Because it runs after a delay, commit() throws if the activity's state has already
 * been saved by then.
 */
class OpenScanResultRunnable implements Runnable {
  OpenScanResultRunnable(AddDeviceResultRunnable parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    AudioScanResultFragment fragment = new AudioScanResultFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("room", parent.handler.activity.room);
    fragment.setArguments(bundle);
    FragmentManager fragmentManager = parent.handler.activity.getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(R.id.fragment_container_scan, fragment);
    transaction.commit();
  }

  final AddDeviceResultRunnable parent;
}
