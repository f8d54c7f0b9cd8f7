/*
 * Forwards a debounced tap on the slave_linkage_select_now view to
 * AddLinkageFragment.slave_linkage_select().
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SlaveLinkageClickListener extends DebouncingOnClickListener {
  final AddLinkageBinding binder;
  final AddLinkageFragment fragment;

  SlaveLinkageClickListener(AddLinkageBinding binder, AddLinkageFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.slave_linkage_select();
  }
}
