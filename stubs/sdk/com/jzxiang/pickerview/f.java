// Stand-in for the jzxiang TimePickerDialog library (not served by any registry), under the
// obfuscated name the app calls: a dialog fragment picking hour and minute (Type.HOURS_MINS)
// with the platform TimePickerDialog, 24-hour. The time set is today's date at that hour and
// minute; b() returns it in milliseconds, and the listener gets it. Each showing starts from the
// last time set (or now). The theme colour tints the dialog's buttons.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TimePicker;

import com.jzxiang.pickerview.data.Type;

import java.util.Calendar;

public class f extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    String title;
    Type type = Type.HOURS_MINS;
    int themeColor;
    /**
     * type, normalTextColor and selectedTextColor are kept but never read here, while the library
     * colours its wheels with them.
     */
    int normalTextColor;
    int selectedTextColor;
    com.jzxiang.pickerview.c.a listener;
    private long millis = System.currentTimeMillis();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        final TimePickerDialog dialog = new TimePickerDialog(getActivity(), this,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        if (title != null && !title.isEmpty()) {
            dialog.setTitle(title);
        }
        if (themeColor != 0) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(themeColor);
                }
            });
        }
        return dialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        millis = calendar.getTimeInMillis();
        if (listener != null) {
            listener.a(this, millis);
        }
    }

    /**
     * The time last set, in milliseconds.
     */
    public long b() {
        return millis;
    }
}
