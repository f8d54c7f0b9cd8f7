/*
 * Sends a debounced click on the mode status button to the fragment's ac_mode_status_btn(); the
 * binder attaches it in its constructor and detaches it in unbind().
 */
package com.solsato.smarthome.aircondition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ACModeStatusClickListener extends DebouncingOnClickListener {
  final ACControllFragmentBinder binder;

  final ACControllFragment fragment;

  ACModeStatusClickListener(ACControllFragmentBinder binder, ACControllFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.ac_mode_status_btn();
  }
}
