/*
 * Applies a popup-menu choice to the environment chart fragment's shared state. The fragment's
 * dataType decides whether co2Mode or pm25Mode changes. An update method is called only when the
 * mode actually changes, so picking the current period again does nothing.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.shehabic.droppy.DroppyClickCallbackInterface;
import com.solsato.smarthome.R;
import com.solsato.util.LogUtils;

// 每日、月数据切换
class EnvironmentChartPeriodListener implements DroppyClickCallbackInterface {
    final EnvironmentChartFragment environmentFragment;

    EnvironmentChartPeriodListener(EnvironmentChartFragment fragment) {
        environmentFragment = fragment;
    }

    @Override
    public void call(View v, int id) {
        // The day item sets the mode to 123 and calls updateCo2Device with "co2" or "pm25" to
        // match dataType.
        if (id == R.id.data_type_day) {
            LogUtils.logError("EnvironmentChartFragment1", "点击每日数据");
            // Any dataType other than "co2" takes the PM2.5 branch; a null dataType throws here.
            if (environmentFragment.dataType.equals("co2")) {
                // Skipped when the mode is already 123, so a repeated choice makes no update call.
                if (environmentFragment.co2Mode != 123) {
                    environmentFragment.co2Mode = 123;
                    environmentFragment.updateCo2Device("co2");
                }
            } else {
                if (environmentFragment.pm25Mode != 123) {
                    environmentFragment.pm25Mode = 123;
                    environmentFragment.updateCo2Device("pm25");
                }
            }
        } else if (id == R.id.data_type_mounth) {
            LogUtils.logError("EnvironmentChartFragment1", "点击每月数据");
            if (environmentFragment.dataType.equals("co2")) {
                if (environmentFragment.co2Mode != 124) {
                    environmentFragment.co2Mode = 124;
                    environmentFragment.updatePm25Device("co2");
                }
            } else {
                if (environmentFragment.pm25Mode != 124) {
                    environmentFragment.pm25Mode = 124;
                    environmentFragment.updatePm25Device("pm25");
                }
            }
        }
    }
}
