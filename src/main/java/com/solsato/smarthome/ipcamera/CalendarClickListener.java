/*
 * Opens a calendar dialog with no title bar over the playback screen each time the bound view is
 * clicked, passing it an empty argument bundle.
 */
package com.solsato.smarthome.ipcamera;

import android.os.Bundle;
import android.view.View;

class CalendarClickListener implements View.OnClickListener {
    final PlayBackActivity activity;

    CalendarClickListener(PlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CalendarDialog diag = new CalendarDialog();
        Bundle bd = new Bundle();
        diag.setArguments(bd);
        //设置dialog的显示样式
        diag.setStyle(CalendarDialog.STYLE_NO_TITLE, 0);
        diag.show(activity.getSupportFragmentManager(), "calendarDialog");
    }
}
