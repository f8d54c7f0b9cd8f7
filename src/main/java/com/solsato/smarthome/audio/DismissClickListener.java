/*
 * Click handler for the source dialog's dismiss button. Each click that passes the debounce calls
 * the dialog's dismiss().
 */
package com.solsato.smarthome.audio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DismissClickListener extends DebouncingOnClickListener {
  DismissClickListener(AudioSourceDialogBinding holder, AudioSourceDialog target) {
    this.holder = holder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.dismiss();
  }

  final AudioSourceDialogBinding holder;

  final AudioSourceDialog target;
}
