/*
 * Forwards a debounced tap on the add-condition layout to the fragment's add_linkage_condition;
 * AddLinkageBinding creates it and attaches it in its constructor.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddConditionClickListener extends DebouncingOnClickListener {
  final AddLinkageBinding binder;
  final AddLinkageFragment fragment;

  AddConditionClickListener(AddLinkageBinding binder, AddLinkageFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * DebouncingOnClickListener calls doClick only for the first of several rapid taps, so one burst
   * of taps opens one add-condition flow.
   */
  @Override public void doClick(View view) {
    fragment.add_linkage_condition();
  }
}
