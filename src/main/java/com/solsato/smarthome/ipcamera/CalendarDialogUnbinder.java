/*
 * Fills a CalendarDialog's calendarView from the given source in its constructor and clears it
 * again in unbind. The target reference is dropped after clearing, so a second unbind throws
 * instead of passing silently.
 */
package com.solsato.smarthome.ipcamera;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.solsato.smarthome.R;

public class CalendarDialogUnbinder<T extends CalendarDialog> implements Unbinder {
  protected T target;

  public CalendarDialogUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.calendarView = finder.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.calendarView = null;

    this.target = null;
  }
}
