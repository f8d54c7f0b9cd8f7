/*
 * Runs through the list view's post to attach the alarm adapter, then shows the tips view when
 * there are no rows and hides it otherwise.
 */
package com.solsato.smarthome.activity;

import android.view.View;

class MsgListSetAdapterRunnable implements Runnable {
  final MsgAlarmLoadCallback callback;

  final AlarmLogAdapter adapter;

  MsgListSetAdapterRunnable(MsgAlarmLoadCallback callback, AlarmLogAdapter adapter) {
    this.callback = callback;
    this.adapter = adapter;
  }

  @Override
  public void run() {
    callback.activity.lvMsg.setAdapter(adapter);
    // The count is read after setAdapter, so it reflects the freshly stored list; a null list also
    // counts as 0 here.
    if (callback.activity.lvMsg.getAdapter().getCount() < 1) {
      callback.activity.tvTips.setVisibility(View.VISIBLE);
    } else {
      callback.activity.tvTips.setVisibility(View.GONE);
    }

  }
}
