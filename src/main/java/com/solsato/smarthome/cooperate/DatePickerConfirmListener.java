/*
 * Dialog button handler that writes the DatePicker's chosen date into a TextView as year, month
 * and day joined by a given separator, then cancels the dialog.
 */
package com.solsato.smarthome.cooperate;

import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

class DatePickerConfirmListener implements DialogInterface.OnClickListener {
    final InsuranceFragment fragment;
    final String separator;
    final DatePicker picker;
    final TextView dateView;

    DatePickerConfirmListener(InsuranceFragment fragment, String separator, DatePicker picker, TextView dateView) {
        this.fragment = fragment;
        this.separator = separator;
        this.picker = picker;
        this.dateView = dateView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The separator is spliced into the format pattern; getMonth() is zero-based, so month
        // index 0 with day 5 and separator "-" prints "-01-05" after the year.
        StringBuffer result = new StringBuffer().append(String.format("%d" + separator + "%02d" + separator + "%02d", picker.getYear(), (picker.getMonth() + 1), picker.getDayOfMonth()));
        dateView.setText(result);
        dialog.cancel();
    }
}
