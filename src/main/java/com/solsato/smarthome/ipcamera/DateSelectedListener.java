/*
 * Reacts to a day tapped in CalendarDialog: stores it as the hosting PlayBackActivity's
 * selectedDate, asks that activity to reload its record list for the day, then closes the dialog.
 */
package com.solsato.smarthome.ipcamera;

import android.support.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Date;

class DateSelectedListener implements OnDateSelectedListener {
    final CalendarDialog dialog;

    DateSelectedListener(CalendarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // The casts below assume the dialog was shown from a PlayBackActivity; any other host
        // throws ClassCastException here, before the dialog is dismissed.
        Date selectedDate = date.getDate();
        ((PlayBackActivity) dialog.getActivity()).selectedDate = selectedDate;
        ((PlayBackActivity) dialog.getActivity()).refreshRecordList();
        dialog.dismiss();
    }
}
