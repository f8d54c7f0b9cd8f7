/*
 * Adapts the generic ViewBinder bind call to CalendarDialog by casting the target and delegating
 * to bindDialog, which returns a CalendarDialogUnbinder holding the bindings.
 */
package com.solsato.smarthome.ipcamera;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CalendarDialog_ViewBinder implements ViewBinder {
  public Unbinder bindDialog(Finder finder, CalendarDialog target, Object source) {
    return new CalendarDialogUnbinder<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindDialog(finder, (CalendarDialog) target, source);
  }
}
