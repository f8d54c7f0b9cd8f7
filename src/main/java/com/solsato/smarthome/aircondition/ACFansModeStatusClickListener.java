/*
 * Sends a debounced click on the fan mode status button to the fragment's
 * ac_fansmode_status_btn(); the binder attaches it in its constructor and detaches it in unbind().
 */
package com.solsato.smarthome.aircondition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ACFansModeStatusClickListener extends DebouncingOnClickListener {
  final ACControllFragmentBinder binder;

  final ACControllFragment fragment;

  ACFansModeStatusClickListener(ACControllFragmentBinder binder, ACControllFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.ac_fansmode_status_btn();
  }
}
