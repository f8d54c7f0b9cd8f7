/*
 * Forwards a debounced tap on the condition-type button to
 * AddLinkageFragment.add_linkage_select_codition, which opens the match-mode choice.
 */
package com.solsato.smarthome.linkage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConditionSelectClickListener extends DebouncingOnClickListener {
  final AddLinkageBinding binder;
  final AddLinkageFragment fragment;

  ConditionSelectClickListener(AddLinkageBinding binder, AddLinkageFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.add_linkage_select_codition();
  }
}
