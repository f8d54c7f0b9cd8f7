/*
 * Forwards a debounced click on the TV on/off button to the control's closeTV method; the TV
 * control binding installs this listener.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DFTVCloseClickListener extends DebouncingOnClickListener {
  final DFTVControlBinding binding;
  final DFTVControl control;

  DFTVCloseClickListener(DFTVControlBinding binding, DFTVControl control) {
    this.binding = binding;
    this.control = control;
  }

  @Override
  public void doClick(View view) {
    control.closeTV();
  }
}
