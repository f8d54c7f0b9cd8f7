package com.solsato.smarthome.fragment;

import android.os.AsyncTask;
import android.widget.TextView;

import com.solsato.service.PowerMeterQuery;
import com.solsato.smarthome.util.TimeUtil;

import java.util.HashMap;
import java.util.Map;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Starts one energy query for a device. Type 1 covers today up to now, and any other type covers
 * this month up to now.
 */
class EnergyDataLoadTask extends AsyncTask<Integer, Void, Float[]> {
    final EnergyChartFragment fragment;
    int type;
    LineChartView chart;
    TextView unitText;
    TextView timeText;
    TextView usageText;
    TextView costText;
    TextView typeText;

    public EnergyDataLoadTask(EnergyChartFragment paramEnergyChartFragment, int paramInt, LineChartView paramLineChartView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
        this.fragment = paramEnergyChartFragment;
        this.type = paramInt;
        this.chart = paramLineChartView;
        this.unitText = paramTextView1;
        this.timeText = paramTextView2;
        this.usageText = paramTextView3;
        this.costText = paramTextView4;
        this.typeText = paramTextView5;
    }

    private Map<String, String> buildRequestParams(String paramString1, int paramInt, String paramString2, String paramString3, String paramString4) {
        HashMap localHashMap = new HashMap();
        localHashMap.put("dataType", paramString1);
        // The device id goes into the request as a string.
        localHashMap.put("deviceId", paramInt + "");
        // Room and device name are sent empty.
        localHashMap.put("roomName", "");
        localHashMap.put("deviceName", paramString2);
        localHashMap.put("beginTime", paramString3);
        localHashMap.put("endTime", paramString4);
        return localHashMap;
    }

    protected void postResult(Float[] result) {
        super.onPostExecute(result);
    }

    /**
     * Only starts the query. The data arrives through EnergyDataResultCallback, and this returns
     * null to onPostExecute.
     */
    protected Float[] loadEnergyData(Integer... args) {
        int i = args[0].intValue();
        Object localObject1;
        String str1;
        String str2;
        if (this.type == 1) {
            localObject1 = "1";
            // "%20" is a URL-encoded space, so the range reads date, space, 00:00:00.
            str1 = TimeUtil.getCurrentDate() + "%2000:00:00";
            str2 = TimeUtil.getCurrentDate() + "%20" + TimeUtil.getCurrentTime();
        } else {
            localObject1 = "2";
            String localObject2 = TimeUtil.getCurrentDate();
            // Assumes getCurrentDate ends in a two-digit day. That day is replaced with 01, so the
            // range starts at midnight on the first of the month.
            str1 = localObject2.substring(0, ((String) localObject2).length() - 2) + "01%2000:00:00";
            str2 = TimeUtil.getCurrentDate() + "%20" + TimeUtil.getCurrentTime();
        }
        Map<String, String> localMap = buildRequestParams((String) localObject1, i, "", str1, str2);
        // The query runs asynchronously, so the task finishes before the result is known.
        PowerMeterQuery.queryPowerMeterAsync(this.fragment.requestData, localMap, new EnergyDataResultCallback(this));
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
