/*
 * Forwards a click on the master linkage back control to MasterLinkageFragment.back(), after
 * ButterKnife's debouncing base class filters rapid repeat clicks.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final MasterLinkageFragmentBinding binding;
  final MasterLinkageFragment fragment;

  BackClickListener(MasterLinkageFragmentBinding binding, MasterLinkageFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.back();
  }
}
