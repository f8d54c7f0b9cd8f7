package com.solsato.smarthome.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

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
        View localView = View.inflate(this.fragment.getActivity(), 2130968734, null);
        LineChartView localLineChartView = (LineChartView) localView.findViewById(2131624616);
        TextView localTextView1 = (TextView) localView.findViewById(2131624610);
        TextView localTextView2 = (TextView) localView.findViewById(2131624615);
        TextView localTextView3 = (TextView) localView.findViewById(2131624612);
        TextView localTextView4 = (TextView) localView.findViewById(2131624614);
        TextView localTextView5 = (TextView) localView.findViewById(2131624618);
        TextView localTextView6 = (TextView) localView.findViewById(2131624617);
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
