/*
 * Sends a debounced click on the open status button to the fragment's ac_open_status_btn(); the
 * binder attaches it in its constructor and detaches it in unbind().
 */
package com.solsato.smarthome.aircondition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ACOpenStatusClickListener extends DebouncingOnClickListener {
  final ACControllFragmentBinder binder;

  final ACControllFragment fragment;

  ACOpenStatusClickListener(ACControllFragmentBinder binder, ACControllFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.ac_open_status_btn();
  }
}
