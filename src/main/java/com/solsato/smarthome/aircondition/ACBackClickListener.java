/*
 * Routes a debounced click on the top bar's back ripple view to the fragment's back() method,
 * keeping the binder and fragment given at construction.
 */
package com.solsato.smarthome.aircondition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ACBackClickListener extends DebouncingOnClickListener {
  final ACControllFragmentBinder binder;

  final ACControllFragment fragment;

  ACBackClickListener(ACControllFragmentBinder binder, ACControllFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
