/*
 * Supplies one chart row per device in EnergyChartFragment's device list. Each row shows the
 * device name, attaches EnergyChartMenuClickListener to its period label and starts an
 * EnergyDataLoadTask for daily data. That task's callback later fills the row's chart and labels.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.smarthome.R;
import com.solsato.domain.BaseDevice;

import lecho.lib.hellocharts.view.LineChartView;

class EnergyChartAdapter extends BaseAdapter {
    final EnergyChartFragment fragment;

    EnergyChartAdapter(EnergyChartFragment fragment) {
        this.fragment = fragment;
    }

    public int getCount() {
        // A null device list counts as empty, so the list shows no rows.
        if (this.fragment.devices != null)
            return this.fragment.devices.size();
        return 0;
    }

    public Object getItem(int position) {
        return this.fragment.devices.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so each call inflates a fresh row and starts a new load.
        View view = View.inflate(this.fragment.getActivity(), R.layout.item_energy_chart, null);
        LineChartView chart = (LineChartView) view.findViewById(R.id.chart_enery);
        TextView nameText = (TextView) view.findViewById(R.id.tv_energy_chart_dev_name);
        TextView typeText = (TextView) view.findViewById(R.id.tv_energy_chart_date_type);
        TextView unitText = (TextView) view.findViewById(R.id.tv_energy_chart_yunit);
        TextView timeText = (TextView) view.findViewById(R.id.tv_energy_chart_xunit);
        TextView usageText = (TextView) view.findViewById(R.id.tv_energy_chart_today_used);
        TextView costText = (TextView) view.findViewById(R.id.tv_energy_chart_today_price);
        BaseDevice device = this.fragment.devices.get(position);
        int deviceId = device.getId();
        nameText.setText(device.getName());
        // The listener keeps this row's chart and labels, so a later period choice redraws the
        // same row.
        View.OnClickListener listener = new EnergyChartMenuClickListener(this.fragment, deviceId, chart, unitText, timeText, usageText, costText, typeText);
        typeText.setOnClickListener(listener);
        // Type 1 selects the daily query; the device id is the task's only argument.
        new EnergyDataLoadTask(this.fragment, 1, chart, unitText, timeText, usageText, costText, typeText).execute(new Integer[]{Integer.valueOf(deviceId)});
        return view;
    }
}
