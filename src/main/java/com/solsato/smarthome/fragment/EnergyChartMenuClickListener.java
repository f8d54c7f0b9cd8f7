/*
 * Opens a period menu anchored at a chart row's type label. The chosen item goes to
 * EnergyChartMenuItemCallback, which reloads this row's chart for the picked period.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.TextView;

import com.shehabic.droppy.DroppyMenuPopup;

import lecho.lib.hellocharts.view.LineChartView;
import com.solsato.smarthome.R;

class EnergyChartMenuClickListener
        implements View.OnClickListener {
    final EnergyChartFragment fragment;
    /**
     * These fields hold one row's device id and views; the menu callback reads them through its
     * parent reference.
     */
    int deviceId;
    LineChartView chart;
    TextView unitText;
    TextView timeText;
    TextView usageText;
    TextView costText;
    TextView typeText;

    public EnergyChartMenuClickListener(EnergyChartFragment fragment, int deviceId, LineChartView chart, TextView unitText, TextView timeText, TextView usageText, TextView costText, TextView typeText) {
        this.fragment = fragment;
        this.deviceId = deviceId;
        this.chart = chart;
        this.unitText = unitText;
        this.timeText = timeText;
        this.usageText = usageText;
        this.costText = costText;
        this.typeText = typeText;
    }

    public void onClick(View view) {
        // A new popup is built on each click from the display-period menu resource.
        new DroppyMenuPopup.Builder(this.fragment.getActivity(), view)
                .fromMenu(R.menu.menu_display_period)
                .triggerOnAnchorClick(false)
                .setOnClick(new EnergyChartMenuItemCallback(this))
                .build()
                .show();
    }
}
