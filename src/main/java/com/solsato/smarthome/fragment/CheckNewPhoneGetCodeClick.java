/*
 * A debounced click listener that forwards each accepted click to getCode() on the new-phone
 * fragment it was built with. It only stores the binding.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckNewPhoneGetCodeClick extends DebouncingOnClickListener {
  CheckNewPhoneGetCodeClick(CheckNewPhoneFragmentBinding binder, CheckNewPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  final CheckNewPhoneFragmentBinding binder;
  final CheckNewPhoneFragment fragment;

  @Override
  public void doClick(View view) {
    fragment.getCode();
  }
}
