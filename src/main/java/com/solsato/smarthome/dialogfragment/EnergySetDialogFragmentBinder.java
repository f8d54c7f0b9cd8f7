/*
 * Wires the energy dialog's cancel and confirm buttons to the fragment's dismiss() and energySet()
 * through debounced listeners. The constructor finds both required views in source and keeps them.
 * unbind() must then run once: it removes both listeners and drops the views and the target.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class EnergySetDialogFragmentBinder<T extends EnergySetDialogFragment> implements Unbinder {
  protected T target;

  private View dismissView;

  private View setView;

  public EnergySetDialogFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.bt_energy_cancel, "method 'dismiss'");
    dismissView = view;
    view.setOnClickListener(new EnergySetDismissClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_energy_confirm, "method 'energySet'");
    setView = view;
    view.setOnClickListener(new EnergySetClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind sees the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dismissView.setOnClickListener(null);
    dismissView = null;
    setView.setOnClickListener(null);
    setView = null;

    target = null;
  }
}
