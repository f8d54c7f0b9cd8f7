/*
 * Sets a chart row's unit, axis and period labels for the monthly view; unlike the daily runnable,
 * it leaves the usage and cost texts unchanged.
 */
package com.solsato.smarthome.fragment;

class MonthlyEnergyUiRunnable implements Runnable {
    final EnergyDataResultCallback parent;

    MonthlyEnergyUiRunnable(EnergyDataResultCallback parent) {
        this.parent = parent;
    }

    public void run() {
        this.parent.task.unitText.setText("千瓦(kw)");
        this.parent.task.timeText.setText("号");
        this.parent.task.typeText.setText("每月数据");
    }
}
