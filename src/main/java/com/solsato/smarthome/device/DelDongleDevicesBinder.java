/*
 * Wires the cancel and delete views of a DelDongleDevicesDialogFragment to its dismiss and
 * delDevices methods through debounced listeners, and detaches both in unbind. No fields of the
 * target are set, so only the two clickable views are kept.
 */
package com.solsato.smarthome.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class DelDongleDevicesBinder<T extends DelDongleDevicesDialogFragment> implements Unbinder {
  protected T target;

  private View dismissView;

  private View delDevicesView;

  public DelDongleDevicesBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'dismiss'");
    dismissView = view;
    view.setOnClickListener(new DismissClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_del_devices, "method 'delDevices'");
    delDevicesView = view;
    view.setOnClickListener(new DelDevicesClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Throws on a second unbind, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    dismissView.setOnClickListener(null);
    dismissView = null;
    delDevicesView.setOnClickListener(null);
    delDevicesView = null;

    target = null;
  }
}
