/*
 * Debounced click handler for the property-sublist menu view. Each accepted tap calls the fragment
 * method named after that view's id, tv_menu_sysset_manager_property_sublist.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PropertySublistClickListener extends DebouncingOnClickListener {
  final SysSetFragmentBinding binding;
  final SysSetFragment fragment;

  PropertySublistClickListener(SysSetFragmentBinding target, SysSetFragment fragment) {
    this.binding = target;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.tv_menu_sysset_manager_property_sublist();
  }
}
