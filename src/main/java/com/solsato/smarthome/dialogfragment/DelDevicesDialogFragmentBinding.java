/*
 * Binds the delete-devices dialog's two required views, each through a debounced listener: one
 * dismisses the dialog and the other calls delDevices. The views are kept only so unbind can
 * detach the listeners. unbind also drops the target and throws IllegalStateException if it runs
 * twice.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class DelDevicesDialogFragmentBinding<T extends DelDevicesDialogFragment> implements Unbinder {
  protected T target;

  private View viewDismiss;

  private View viewDelDevices;

  public DelDevicesDialogFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_dismiss, "method 'dismiss'");
    viewDismiss = view;
    view.setOnClickListener(new DelDevicesDismissClickListener(this, target));
    // The local view variable is reused here; the first view is already saved in viewDismiss, so
    // overwriting the variable loses nothing.
    view = finder.findRequiredView(source, R.id.tv_del_devices, "method 'delDevices'");
    viewDelDevices = view;
    view.setOnClickListener(new DelDevicesClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
    viewDelDevices.setOnClickListener(null);
    viewDelDevices = null;

    this.target = null;
  }
}
