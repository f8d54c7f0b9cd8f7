/*
 * A debounced click listener that forwards each accepted click to getCode() on the old-phone
 * fragment it was built with. It only stores the binding.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckOldPhoneGetCodeClick extends DebouncingOnClickListener {
  CheckOldPhoneGetCodeClick(CheckOldPhoneFragmentBinding binder, CheckOldPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  final CheckOldPhoneFragmentBinding binder;
  final CheckOldPhoneFragment fragment;

  @Override
  public void doClick(View view) {
    fragment.getCode();
  }
}
