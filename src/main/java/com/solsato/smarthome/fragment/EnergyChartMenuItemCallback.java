package com.solsato.smarthome.fragment;

import android.view.View;

import com.shehabic.droppy.DroppyClickCallbackInterface;
import com.solsato.smarthome.R;

/**
 * Maps a chart menu choice to a reload of that row's data.
 */
class EnergyChartMenuItemCallback
        implements DroppyClickCallbackInterface {
    final EnergyChartMenuClickListener parent;

    EnergyChartMenuItemCallback(EnergyChartMenuClickListener paramEnergyChartMenuClickListener) {
        this.parent = paramEnergyChartMenuClickListener;
    }

    public void call(View paramView, int paramInt) {
        // The first menu item reloads daily data (type 1), and the second reloads monthly data
        // (type 2).
        if (paramInt == R.id.data_type_day) {
            EnergyDataLoadTask localEnergyDataLoadTask2 = new EnergyDataLoadTask(this.parent.fragment, 1, this.parent.chart, this.parent.unitText, this.parent.timeText, this.parent.usageText, this.parent.costText, this.parent.typeText);
            localEnergyDataLoadTask2.execute(new Integer[]{Integer.valueOf(this.parent.deviceId)});
            return;
        }
        if (paramInt == R.id.data_type_mounth) {
            EnergyDataLoadTask localEnergyDataLoadTask1 = new EnergyDataLoadTask(this.parent.fragment, 2, this.parent.chart, this.parent.unitText, this.parent.timeText, this.parent.usageText, this.parent.costText, this.parent.typeText);
            localEnergyDataLoadTask1.execute(new Integer[]{Integer.valueOf(this.parent.deviceId)});
            // Any other item id is ignored.
            return;
        }
    }
}
