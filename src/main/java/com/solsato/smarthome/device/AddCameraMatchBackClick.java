/*
 * Handles the top-bar back tap on the camera match page. Each tap the debouncing base class lets
 * through calls back on the page.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCameraMatchBackClick extends DebouncingOnClickListener {

  final AddCameraMatchBinding binding;

  final AddCameraMatch page;

  AddCameraMatchBackClick(AddCameraMatchBinding binding, AddCameraMatch page) {
    this.binding = binding;
    this.page = page;
  }

  @Override
  public void doClick(View view) {
    page.back();
  }
}
