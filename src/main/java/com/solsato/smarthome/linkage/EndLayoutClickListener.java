/*
 * Forwards a click on the range screen's end-time row to
 * SetLinkageRangeFragment.linkage_range_end_layout(), after ButterKnife's debouncing base class
 * filters rapid repeat clicks.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndLayoutClickListener extends DebouncingOnClickListener {
  final SetLinkageRangeFragmentBinding binding;
  final SetLinkageRangeFragment fragment;

  EndLayoutClickListener(SetLinkageRangeFragmentBinding binding, SetLinkageRangeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.linkage_range_end_layout();
  }
}
