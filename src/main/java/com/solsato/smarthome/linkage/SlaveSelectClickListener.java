/*
 * Forwards a debounced tap on the slave-type button to
 * AddLinkageFragment.add_linkage_select_slave(), which opens the device-or-scene choice.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SlaveSelectClickListener extends DebouncingOnClickListener {
  final AddLinkageBinding binder;
  final AddLinkageFragment fragment;

  SlaveSelectClickListener(AddLinkageBinding binder, AddLinkageFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.add_linkage_select_slave();
  }
}
