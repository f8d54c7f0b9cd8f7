/*
 * Treats only results whose code is 0000 as data; any other code posts an EnergyDataEvent with
 * code 2 and no data. A daily result fills one slot per hour of today, sums the usage and posts
 * labels through DailyEnergyUiRunnable. A monthly result posts MonthlyEnergyUiRunnable and fills
 * one slot per day so far. Labels reach the UI through the fragment's handler, and chart data goes
 * out through EventBus.
 */
package com.solsato.smarthome.fragment;

import com.solsato.domain.PowerMeterData;
import com.solsato.event.EnergyDataEvent;
import com.solsato.smarthome.util.MathUtil;
import com.solsato.smarthome.util.TimeUtil;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.ObjectResult;
import com.solsato.net.Result;
import com.solsato.util.text.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Turns a power meter result into chart data and summary text. The data then goes out as an
 * EnergyDataEvent.
 */
class EnergyDataResultCallback
        implements ResultCallback {
    final EnergyDataLoadTask task;

    EnergyDataResultCallback(EnergyDataLoadTask task) {
        this.task = task;
    }

    @Override
    public void result(Result result) {
        if (StringUtils.equalsNullSafe(result.getCode(), "0000")) {
            if (this.task.type == 1) {
                if ((result instanceof ObjectResult)) {
                    List records = (List) ((ObjectResult) result).getPayload();
                    LogUtils.logError("EnergyChartFragment3", "sourceDatas.size:  " + records.size());
                    int size = records.size();
                    // Slots run from hour 0 to the current hour, so at hour 14 the array has 15
                    // entries; hours with no record stay null.
                    Float[] data = new Float[TimeUtil.getCurrentHour() + 1];
                    Float totalKwh = Float.valueOf(0.0F);
                    for (int n = 0; n < size; n++) {
                        PowerMeterData record = (PowerMeterData) records.get(n);
                        String createTime = record.getCreateTime();
                        // For a timestamp shaped like yyyy-MM-dd HH:mm:ss, characters 11 and 12
                        // are the hour, which becomes the array index.
                        int hour = Integer.parseInt(createTime.substring(11, 13));
                        TimeUtil.getCurrentHour();
                        Float hourValue = record.getUsedKwh();
                        if (hourValue != null) {
                            // The total adds the unrounded kWh value, while the slot gets that
                            // value times 1000; 0.1234 kWh adds 0.1234 to the total and stores the
                            // rounded form of 123.4.
                            totalKwh = totalKwh + hourValue;
                            hourValue = MathUtil.roundToTwoDecimals(hourValue * 1000.0F);
                        } else {
                            // A record without usage shows as 0 in its slot and adds nothing to
                            // the total.
                            hourValue = Float.valueOf(0.0F);
                        }
                        data[hour] = hourValue;
                    }
                    // A total of 0.5 kWh gives a usage of 500 and a cost of 500 / 1000 * 0.61 =
                    // 0.305 before display rounding.
                    Float usage = MathUtil.roundToTwoDecimals(totalKwh.floatValue() * 1000.0F);
                    // cost: kWh used times a rate of 0.61
                    Float cost = usage / 1000.0F * 0.61F;
                    this.task.fragment.handler.post(new DailyEnergyUiRunnable(this, usage, cost));
                    EventBus.getDefault().post(new EnergyDataEvent(1, data, this.task.chart, this.task.type));
                }
            } else {
                // The monthly labels are posted before the payload type is checked, so they change
                // even when no chart data follows.
                this.task.fragment.handler.post(new MonthlyEnergyUiRunnable(this));
                if ((result instanceof ObjectResult)) {
                    List records = (List) ((ObjectResult) result).getPayload();
                    LogUtils.logError("EnergyChartFragment3", "sourceDatas.size:  " + records.size());
                    int size = records.size();
                    // One slot per day of the month so far, with day 1 at index 0; monthly values
                    // are not multiplied by 1000.
                    Float[] data = new Float[TimeUtil.getCurrentDay()];
                    for (int k = 0; k < size; k++) {
                        PowerMeterData record = (PowerMeterData) records.get(k);
                        int day = TimeUtil.parseDay(record.getCreateTime());
                        LogUtils.logError("EnergyChartFragment3", "天： " + day);
                        Float dayValue = record.getUsedKwh();
                        if (dayValue != null) {
                            dayValue = MathUtil.roundToTwoDecimals(dayValue);
                        } else {
                            dayValue = Float.valueOf(0.0F);
                        }
                        data[(day - 1)] = dayValue;
                    }
                    EventBus.getDefault().post(new EnergyDataEvent(1, data, this.task.chart, this.task.type));
                }
            }
        } else {
            EventBus.getDefault().post(new EnergyDataEvent(2, null, null, this.task.type));
            LogUtils.logError("EnergyChartFragment3", "数据查询失败！");
        }
    }
}
