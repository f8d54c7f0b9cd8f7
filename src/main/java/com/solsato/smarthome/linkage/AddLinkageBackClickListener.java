/*
 * Forwards a debounced tap on the top bar's back layout to AddLinkageFragment.back();
 * AddLinkageBinding wires it up and removes it in unbind.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddLinkageBackClickListener extends DebouncingOnClickListener {
  final AddLinkageBinding binder;
  final AddLinkageFragment fragment;

  AddLinkageBackClickListener(AddLinkageBinding binder, AddLinkageFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.back();
  }
}
