/*
 * Forwards clicks on the environment panel's close view to the activity's close method. The
 * ButterKnife debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnvironmentInfoCloseListener extends DebouncingOnClickListener {
  final EnvironmentInfoActivityBinding binder;

  final EnvronmentInfoActivity activity;

  EnvironmentInfoCloseListener(EnvironmentInfoActivityBinding binder, EnvronmentInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.close();
  }
}
