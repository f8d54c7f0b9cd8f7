/*
 * Forwards a debounced tap on the time-range layout to
 * AddLinkageFragment.linkage_time_range_layout().
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimeRangeClickListener extends DebouncingOnClickListener {
  final AddLinkageBinding binder;
  final AddLinkageFragment fragment;

  TimeRangeClickListener(AddLinkageBinding binder, AddLinkageFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.linkage_time_range_layout();
  }
}
