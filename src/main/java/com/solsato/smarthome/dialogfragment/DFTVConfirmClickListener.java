/*
 * Forwards a debounced click on the confirm button to the control's confirm method; the TV control
 * binding installs it and removes it on unbind.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DFTVConfirmClickListener extends DebouncingOnClickListener {
  final DFTVControlBinding binding;
  final DFTVControl control;

  DFTVConfirmClickListener(DFTVControlBinding binding, DFTVControl control) {
    this.binding = binding;
    this.control = control;
  }

  @Override
  public void doClick(View view) {
    control.confirm();
  }
}
