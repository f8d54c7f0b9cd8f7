/*
 * Sends a debounced click on the air-conditioner screen to the activity method that matches the
 * view id: temperature up or down, back, mode, wind or power.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.solsato.smarthome.R;

/**
 * Forwards debounced clicks on the air-conditioner screen's buttons to the matching activity
 * method, chosen by the clicked view's id.
 */
class ACControlClickListener extends DebouncingOnClickListener {
  final ACControlActivityBinder binder;
  final ACControlActivity activity;

  ACControlClickListener(ACControlActivityBinder binder, ACControlActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Comparing ids lets one listener class serve all six views; a view with any other id is
    // ignored.
    int id = view.getId();
    if (id == R.id.tv_add) {
      activity.addTemp();
    } else if (id == R.id.tv_minus) {
      activity.minusTemp();
    } else if (id == R.id.rv_back) {
      activity.back();
    } else if (id == R.id.ibMode) {
      activity.clickMode();
    } else if (id == R.id.ibWind) {
      activity.clickWind();
    } else if (id == R.id.ibSwitch) {
      activity.clickSwitch();
    }
  }
}
