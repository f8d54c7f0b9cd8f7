/*
 * Builds the request parameters for environment history queries and passes them to
 * EnvironmentLogService, with a separate callback class for each metric and period. Each method
 * takes the id of a device of the wanted type from the current property's raw device list. It then
 * sets type 1 for a single-day query or 2 for a monthly query, with a window from the start of
 * today or the first of the month up to now. The PM2.5 methods log and return when no matching
 * device exists, while the CO2 methods send the query with id 0.
 */
package com.solsato.smarthome.util;

import com.solsato.util.LogUtils;
import com.solsato.domain.BaseDevice;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.service.EnvironmentLogService;

import java.util.HashMap;
import java.util.Map;

/**
 * 环境数据查询
 * 
 */
public class EnvironmentDataQuery {

	/**
	 * 查询Co2 某一天的数据
	 * @param data
	 */
	public static void queryCo2Hourly(SWRequestData data) {
		PropertyInfoEntity currentPropertyInfoEntity = data.getCurrentPropertyInfoEntity();

		if (null == currentPropertyInfoEntity || null == currentPropertyInfoEntity.getDevices()) {
			return;
		}

		int devicesId = 0;

		// The loop does not break, so when several devices have type 20 the last one's id wins.
		// When none matches, the id stays 0.
		for (int i = 0; i < currentPropertyInfoEntity.getDevices().size(); i++) {
			if (currentPropertyInfoEntity.getDevices().get(i).getType() == 20) {
				devicesId = currentPropertyInfoEntity.getDevices().get(i).getId();
			}
		}

		Map<String, String> params = new HashMap<String, String>();

		params.put("type", "1");
		params.put("id", devicesId + "");
		// The n, rid and rn keys are sent as empty strings, and filed carries the metric name.
		params.put("n", "");
		params.put("rid", "");
		params.put("rn", "");
		params.put("filed", "co2");
		// %20 is a URL-encoded space, so the window runs from midnight today to the current time
		// reported by TimeUtil.
		params.put("beginTime", TimeUtil.getCurrentDate() + "%2000:00:00");
		params.put("endTime", TimeUtil.getCurrentDate() + "%20" + TimeUtil.getCurrentTime());

		EnvironmentLogService.submitEnvironmentLogQuery(data, params, new DayCo2QueryCallback());
	}

	/**
	 * 查询CO2月数据
	 * @param data
	 */
	public static void queryCo2Monthly(SWRequestData data) {
		PropertyInfoEntity currentPropertyInfoEntity = data.getCurrentPropertyInfoEntity();

		if (null == currentPropertyInfoEntity || null == currentPropertyInfoEntity.getDevices()) {
			return;
		}

		int devicesId = 0;
		for (int i = 0; i < currentPropertyInfoEntity.getDevices().size(); i++) {
			if (currentPropertyInfoEntity.getDevices().get(i).getType() == 20) {
				devicesId = currentPropertyInfoEntity.getDevices().get(i).getId();
			}
		}
		Map<String, String> params = new HashMap<String, String>();

		String currentDate = TimeUtil.getCurrentDate();

		params.put("type", "2");
		params.put("id", devicesId + "");
		params.put("n", "");
		params.put("rid", "");
		params.put("rn", "");
		params.put("filed", "co2");
		// Drops the last two characters of the current date, taken to be the day, and appends 01.
		// A date string ending in 15 therefore becomes one ending in 01, and the window starts at
		// midnight on the first of the month.
		params.put("beginTime", currentDate.substring(0, currentDate.length() - 2) + "01" + "%2000:00:00");
		params.put("endTime", TimeUtil.getCurrentDate() + "%20" + TimeUtil.getCurrentTime());

		EnvironmentLogService.submitEnvironmentLogQuery(data, params, new MonthCo2QueryCallback());
	}

	/**
	 * PM2.5天数据查询
	 * @param data
	 */
	public static void queryPm25Hourly(SWRequestData data) {
		PropertyInfoEntity currentPropertyInfoEntity = data.getCurrentPropertyInfoEntity();

		if (null == currentPropertyInfoEntity || null == currentPropertyInfoEntity.getDevices()) {
			return;
		}

		int devicesId = 0;

		for (int i = 0; i < currentPropertyInfoEntity.getDevices().size(); i++) {
			if (currentPropertyInfoEntity.getDevices().get(i).getType() == 19) {
				devicesId = currentPropertyInfoEntity.getDevices().get(i).getId();
			}
		}

		// An id of 0 means no type-19 device was found, so no request is sent.
		if (devicesId == 0) {
			LogUtils.logError("EnvironmentDataQueryUtil", "$$$$$$$$$$$$$$$$$$$$$$$没有PM2.5设备");
			return;
		}
		Map<String, String> params = new HashMap<String, String>();

		params.put("type", "1");
		params.put("id", devicesId + "");
		params.put("n", "");
		params.put("rid", "");
		params.put("rn", "");
		params.put("filed", "pm2_5");
		params.put("beginTime", TimeUtil.getCurrentDate() + "%2000:00:00");
		params.put("endTime", TimeUtil.getCurrentDate() + "%20" + TimeUtil.getCurrentTime());

		EnvironmentLogService.submitEnvironmentLogQuery(data, params, new DayPm25QueryCallback());
	}

	/**
	 * PM2.5月数据查询
	 * @param data
	 */
	public static void queryPm25Monthly(SWRequestData data) {
		LogUtils.logError("EnvironmentDataQueryUtil", "查询月PM2.5数据");
		PropertyInfoEntity currentPropertyInfoEntity = data.getCurrentPropertyInfoEntity();

		if (null == currentPropertyInfoEntity || null == currentPropertyInfoEntity.getDevices()) {
			return;
		}
		// An empty device list returns here. The loop below would leave the id at 0 and return at
		// the next check anyway.
		if (currentPropertyInfoEntity.getDevices().size() < 1)
			return;
		int devicesId = 0;
		for (int i = 0; i < currentPropertyInfoEntity.getDevices().size(); i++) {
			if (currentPropertyInfoEntity.getDevices().get(i).getType() == 19) {
				devicesId = currentPropertyInfoEntity.getDevices().get(i).getId();
			}
		}
		if (devicesId == 0) {
			LogUtils.logError("EnvironmentDataQueryUtil", "$$$$$$$$$$$$$$$$$$$$$$$没有PM2.5设备");
			return;
		}
		Map<String, String> params = new HashMap<String, String>();

		String currentDate = TimeUtil.getCurrentDate();

		params.put("type", "2");
		params.put("id", devicesId + "");
		params.put("n", "");
		params.put("rid", "");
		params.put("rn", "");
		params.put("filed", "pm2_5");

		// Uses the same first-of-month start as queryCo2Monthly, with filed set to pm2_5 and the
		// monthly callback.
		params.put("beginTime", currentDate.substring(0, currentDate.length() - 2) + "01" + "%2000:00:00");
		params.put("endTime", TimeUtil.getCurrentDate() + "%20" + TimeUtil.getCurrentTime());

		EnvironmentLogService.submitEnvironmentLogQuery(data, params, new MonthPm25QueryCallback());

	}

}
