/*
 * Forwards a debounced tap on the scene chooser's back layout to SlaveSceneLinkageFragment.back();
 * SlaveSceneLinkageBinding wires it up.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SlaveBackClickListener extends DebouncingOnClickListener {
  final SlaveSceneLinkageBinding binder;
  final SlaveSceneLinkageFragment fragment;

  SlaveBackClickListener(SlaveSceneLinkageBinding binder, SlaveSceneLinkageFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.back();
  }
}
