/*
 * Shows a month-mode calendar in a dialog and, through DateSelectedListener, hands the tapped day
 * back to the hosting PlayBackActivity. onCreateView inflates the layout, binds calendarView with
 * ButterKnife, configures the calendar and then attaches the listener.
 */
package com.solsato.smarthome.ipcamera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;

public class CalendarDialog extends BaseDialogFragment {
    private View rootView;
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_calendar, container, false);
        // Binding must follow inflation and come before any use of calendarView, because this call
        // fills the @BindView field; before it the field is null.
        ButterKnife.bind(this, rootView);
        calendarView.state()
                .edit()
                .setFirstDayOfWeek(1)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        calendarView.setOnDateChangedListener(new DateSelectedListener(this));
        return rootView;
    }

}
