package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.TextView;

import com.shehabic.droppy.DroppyMenuPopup;

import lecho.lib.hellocharts.view.LineChartView;
import com.solsato.smarthome.R;

/**
 * Opens the daily/monthly menu for one device's chart row. It keeps that row's views so a reload
 * can redraw the same row.
 */
class EnergyChartMenuClickListener
        implements View.OnClickListener {
    final EnergyChartFragment fragment;
    int deviceId;
    LineChartView chart;
    TextView unitText;
    TextView timeText;
    TextView usageText;
    TextView costText;
    TextView typeText;

    /**
     * The text views are, in order: unit, time, usage, cost and type. EnergyDataLoadTask expects
     * the same order.
     */
    public EnergyChartMenuClickListener(EnergyChartFragment paramEnergyChartFragment, int paramInt, LineChartView paramLineChartView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
        this.fragment = paramEnergyChartFragment;
        this.deviceId = paramInt;
        this.chart = paramLineChartView;
        this.unitText = paramTextView1;
        this.timeText = paramTextView2;
        this.usageText = paramTextView3;
        this.costText = paramTextView4;
        this.typeText = paramTextView5;
    }

    public void onClick(View paramView) {
        new DroppyMenuPopup.Builder(this.fragment.getActivity(), paramView)
                .fromMenu(R.menu.menu_display_period)
                .triggerOnAnchorClick(false)
                .setOnClick(new EnergyChartMenuItemCallback(this))
                .build()
                .show();
    }
}
