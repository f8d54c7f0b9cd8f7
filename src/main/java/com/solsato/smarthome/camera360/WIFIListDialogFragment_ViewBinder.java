/*
 * Binder entry point that passes the Wi-Fi list dialog, the finder and the source to a
 * WIFIListDialogFragmentUnbinder and returns it for later unbinding.
 */
package com.solsato.smarthome.camera360;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WIFIListDialogFragment_ViewBinder implements ViewBinder<WIFIListDialogFragment> {
  @Override public Unbinder bind(Finder finder, WIFIListDialogFragment target, Object source) {
    return new WIFIListDialogFragmentUnbinder<>(target, finder, source);
  }
}
