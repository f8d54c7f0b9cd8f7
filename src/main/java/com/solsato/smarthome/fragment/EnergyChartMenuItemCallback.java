/*
 * Maps a period menu choice to a new EnergyDataLoadTask for the row held by the parent listener:
 * the day item loads type 1 and the month item loads type 2.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.shehabic.droppy.DroppyClickCallbackInterface;
import com.solsato.smarthome.R;

class EnergyChartMenuItemCallback
        implements DroppyClickCallbackInterface {
    final EnergyChartMenuClickListener parent;

    EnergyChartMenuItemCallback(EnergyChartMenuClickListener parent) {
        this.parent = parent;
    }

    /**
     * Any other item id falls through both checks and starts no load. Each choice starts a fresh
     * task, since an AsyncTask can be executed only once.
     */
    public void call(View view, int id) {
        if (id == R.id.data_type_day) {
            EnergyDataLoadTask dailyTask = new EnergyDataLoadTask(this.parent.fragment, 1, this.parent.chart, this.parent.unitText, this.parent.timeText, this.parent.usageText, this.parent.costText, this.parent.typeText);
            dailyTask.execute(new Integer[]{Integer.valueOf(this.parent.deviceId)});
            return;
        }
        if (id == R.id.data_type_mounth) {
            EnergyDataLoadTask monthlyTask = new EnergyDataLoadTask(this.parent.fragment, 2, this.parent.chart, this.parent.unitText, this.parent.timeText, this.parent.usageText, this.parent.costText, this.parent.typeText);
            monthlyTask.execute(new Integer[]{Integer.valueOf(this.parent.deviceId)});
            return;
        }
    }
}
