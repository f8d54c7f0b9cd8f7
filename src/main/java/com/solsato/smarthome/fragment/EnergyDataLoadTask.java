/*
 * Builds a power meter query for one device and starts it. Type 1 asks for today from midnight to
 * now; any other type asks for the current month from its first day to now. The query runs through
 * PowerMeterQuery.queryPowerMeterAsync with an EnergyDataResultCallback, which reads this task's
 * type and views to fill the chart row. The task's own result is always null.
 */
package com.solsato.smarthome.fragment;

import android.os.AsyncTask;
import android.widget.TextView;

import com.solsato.service.PowerMeterQuery;
import com.solsato.smarthome.util.TimeUtil;

import java.util.HashMap;
import java.util.Map;

import lecho.lib.hellocharts.view.LineChartView;

class EnergyDataLoadTask extends AsyncTask<Integer, Void, Float[]> {
    final EnergyChartFragment fragment;
    int type;
    LineChartView chart;
    TextView unitText;
    TextView timeText;
    TextView usageText;
    TextView costText;
    TextView typeText;

    public EnergyDataLoadTask(EnergyChartFragment fragment, int type, LineChartView chart, TextView unitText, TextView timeText, TextView usageText, TextView costText, TextView typeText) {
        this.fragment = fragment;
        this.type = type;
        this.chart = chart;
        this.unitText = unitText;
        this.timeText = timeText;
        this.usageText = usageText;
        this.costText = costText;
        this.typeText = typeText;
    }

    /**
     * roomName is always sent empty, and every value is a string, so the id is turned into text.
     */
    private Map<String, String> buildRequestParams(String dataType, int deviceId, String deviceName, String beginTime, String endTime) {
        HashMap params = new HashMap();
        params.put("dataType", dataType);
        params.put("deviceId", deviceId + "");
        params.put("roomName", "");
        params.put("deviceName", deviceName);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        return params;
    }

    protected void postResult(Float[] result) {
        super.onPostExecute(result);
    }

    protected Float[] loadEnergyData(Integer... args) {
        int deviceId = args[0].intValue();
        String dataType;
        String beginTime;
        String endTime;
        if (this.type == 1) {
            dataType = "1";
            // The date and time are joined by %20, a URL-encoded space, so the strings are ready
            // for a query string.
            beginTime = TimeUtil.getCurrentDate() + "%2000:00:00";
            endTime = TimeUtil.getCurrentDate() + "%20" + TimeUtil.getCurrentTime();
        } else {
            dataType = "2";
            String currentDate = TimeUtil.getCurrentDate();
            // Replacing the date's last two characters with 01 moves the start to the first day,
            // so a date ending in 17 starts at the same month's 01.
            beginTime = currentDate.substring(0, currentDate.length() - 2) + "01%2000:00:00";
            endTime = TimeUtil.getCurrentDate() + "%20" + TimeUtil.getCurrentTime();
        }
        Map<String, String> params = buildRequestParams(dataType, deviceId, "", beginTime, endTime);
        PowerMeterQuery.queryPowerMeterAsync(this.fragment.requestData, params, new EnergyDataResultCallback(this));
        return null;
    }

    protected Float[] doInBackground(Integer... args) {
        return loadEnergyData(args);
    }

    protected void onPostExecute(Float[] result) {
        postResult(result);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }
}
