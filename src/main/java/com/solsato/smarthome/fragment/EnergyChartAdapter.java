package com.solsato.smarthome.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsato.smarthome.R;
import com.solsato.domain.BaseDevice;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * One row per device, each with its own chart. With a null device list the count is 0.
 */
class EnergyChartAdapter extends BaseAdapter {
    final EnergyChartFragment fragment;

    EnergyChartAdapter(EnergyChartFragment paramEnergyChartFragment) {
        this.fragment = paramEnergyChartFragment;
    }

    public int getCount() {
        if (this.fragment.devices != null)
            return this.fragment.devices.size();
        return 0;
    }

    public Object getItem(int paramInt) {
        return this.fragment.devices.get(paramInt);
    }

    public long getItemId(int paramInt) {
        // The position doubles as the id, so ids are not stable across list changes.
        return paramInt;
    }

    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // A new row is inflated on every call, and the recycled view is not reused.
        View localView = View.inflate(this.fragment.getActivity(), R.layout.item_energy_chart, null);
        LineChartView localLineChartView = (LineChartView) localView.findViewById(R.id.chart_enery);
        TextView localTextView1 = (TextView) localView.findViewById(R.id.tv_energy_chart_dev_name);
        TextView localTextView2 = (TextView) localView.findViewById(R.id.tv_energy_chart_date_type);
        TextView localTextView3 = (TextView) localView.findViewById(R.id.tv_energy_chart_yunit);
        TextView localTextView4 = (TextView) localView.findViewById(R.id.tv_energy_chart_xunit);
        TextView localTextView5 = (TextView) localView.findViewById(R.id.tv_energy_chart_today_used);
        TextView localTextView6 = (TextView) localView.findViewById(R.id.tv_energy_chart_today_price);
        BaseDevice localBaseDevice = (BaseDevice) this.fragment.devices.get(paramInt);
        int i = localBaseDevice.getId();
        localTextView1.setText(localBaseDevice.getName());
        // Views are passed as unit, time, usage, cost, type; the type label also opens the menu.
        View.OnClickListener localOnClickListener = new EnergyChartMenuClickListener(this.fragment, i, localLineChartView, localTextView3, localTextView4, localTextView5, localTextView6, localTextView2);
        localTextView2.setOnClickListener(localOnClickListener);
        // Every row starts with a daily load (type 1) as soon as it is built.
        new EnergyDataLoadTask(this.fragment, 1, localLineChartView, localTextView3, localTextView4, localTextView5, localTextView6, localTextView2).execute(new Integer[]{Integer.valueOf(i)});
        return localView;
    }
}
