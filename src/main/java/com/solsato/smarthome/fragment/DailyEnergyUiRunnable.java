/*
 * Fills a chart row's labels for the daily view on the UI thread; EnergyDataResultCallback posts
 * it through the fragment's handler once a daily query succeeds.
 */
package com.solsato.smarthome.fragment;

import com.solsato.smarthome.util.MathUtil;

class DailyEnergyUiRunnable implements Runnable {
    final EnergyDataResultCallback parent;
    final Float usage;
    final Float cost;

    DailyEnergyUiRunnable(EnergyDataResultCallback parent, Float usage, Float cost) {
        this.parent = parent;
        this.usage = usage;
        this.cost = cost;
    }

    public void run() {
        this.parent.task.unitText.setText("瓦(w)");
        this.parent.task.timeText.setText("时");
        this.parent.task.typeText.setText("每日数据");
        // Usage is printed as the raw float, while cost goes through MathUtil.roundToTwoDecimals
        // first.
        this.parent.task.usageText.setText("今日耗电:" + this.usage + "w");
        this.parent.task.costText.setText("今日电费:" + MathUtil.roundToTwoDecimals(this.cost) + "元");
    }
}
