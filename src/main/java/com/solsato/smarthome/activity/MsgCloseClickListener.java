/*
 * Forwards debounced taps on the message panel's close icon to the activity's close method.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgCloseClickListener extends DebouncingOnClickListener {
  final MsgActivityBinding binder;

  final MsgActivity activity;

  MsgCloseClickListener(MsgActivityBinding binder, MsgActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.close();
  }
}
