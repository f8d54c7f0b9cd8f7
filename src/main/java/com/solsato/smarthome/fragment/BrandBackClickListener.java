/*
 * Debounced click handler that FragmentACBrandBinder attaches to the top-bar back ripple; each
 * accepted click calls FragmentACBrand.back().
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrandBackClickListener extends DebouncingOnClickListener {
  final FragmentACBrandBinder binder;
  final FragmentACBrand fragment;

  BrandBackClickListener(FragmentACBrandBinder binder, FragmentACBrand fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
