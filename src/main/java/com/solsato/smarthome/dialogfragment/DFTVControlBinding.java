/*
 * Wires the TV control dialog's two buttons, confirm and TV on/off, to debounced listeners that
 * call confirm and closeTV on the target. Both views are required, so a layout without either one
 * fails during construction. unbind detaches both listeners and throws if it is called a second
 * time.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class DFTVControlBinding<T extends DFTVControl> implements Unbinder {
  protected T target;

  private View viewConfirm;

  private View viewClose;

  public DFTVControlBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    viewConfirm = view;
    view.setOnClickListener(new DFTVConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_tv_on, "method 'closeTV'");
    viewClose = view;
    view.setOnClickListener(new DFTVCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewClose.setOnClickListener(null);
    viewClose = null;

    this.target = null;
  }
}
