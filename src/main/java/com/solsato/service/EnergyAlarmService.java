/*
 * Reads and sets the current property's energy alarm value over HTTP on the thread pool. Both
 * calls build an authenticated query with buildQueryString and fetch it through requestAlarmValue,
 * which returns the decoded, trimmed reply or null. Reading posts the value as an EnergyValueEvent
 * on the default EventBus, while setting stores the server's reply in shared preferences as a
 * float.
 */
package com.solsato.service;

import android.content.Context;

import com.solsato.SolsatoApplication;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.event.EnergyValueEvent;
import com.solsato.net.ByteResult;
import com.solsato.net.HttpClient;
import com.solsato.net.Result;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import de.greenrobot.event.EventBus;

/**
 * 能耗报警值：读取和设置当前物业的月能耗超标值（kw/度）
 */
public class EnergyAlarmService {

	/**
	 * 读取能耗报警值，结果以EnergyValueEvent发出
	 */
	public static void getEnergyAlarmValue2(final SWRequestData requestData) {
		ThreadsPool.executorService.submit(new Runnable() {
			@Override
			public void run() {
				String value = requestAlarmValue(requestData, "/outp/powerMeter!getAlarmValue.action?" + buildQueryString(requestData));
				// Nothing is posted on failure, so subscribers get no event instead of an error.
				if (value != null) {
					EventBus.getDefault().post(new EnergyValueEvent(value));
				}
			}
		});
	}

	/**
	 * 设置能耗报警值，成功后保存在本地（energyAlarm/mounthEnergyLimit）
	 */
	public static void setEnergyAlarmValue2(final SWRequestData requestData, final String alarmValue) {
		ThreadsPool.executorService.submit(new Runnable() {
			@Override
			public void run() {
				String value = requestAlarmValue(requestData, "/outp/powerMeter!setAlarmValue.action?"
						+ buildQueryString(requestData) + "&data.alarmValue=" + alarmValue);
				if (value != null) {
					try {
						// Stores the value the server returned, not alarmValue; a reply that is
						// not a number is printed and nothing is saved.
						SolsatoApplication.getAppContext().getSharedPreferences("energyAlarm", Context.MODE_PRIVATE).edit()
								.putFloat("mounthEnergyLimit", Float.valueOf(value)).commit();
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * 请求报警值，回复是utf-8 URL编码的值；失败返回null
	 */
	static String requestAlarmValue(SWRequestData requestData, String queryString) {
		String url = "http://" + requestData.getRemoteIpPort() + queryString;
		LogUtils.logError("EnergyAlarmService", "能耗报警值URL：" + url);
		try {
			// The cast below needs a successful doGet to return a ByteResult.
			Result result = HttpClient.doGet(url, true);
			if (!result.isSuccess()) {
				return null;
			}
			// The bytes are decoded with the platform charset and then URL-decoded as UTF-8, so a
			// reply of 12.5%20 becomes "12.5 " and is trimmed to 12.5.
			String value = new String(((ByteResult) result).getBytes());
			try {
				value = URLDecoder.decode(value, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return value.trim();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String buildQueryString(SWRequestData requestData) {
		// sy is the current time in milliseconds, sent in clear and prefixed to the password
		// before hashing, so each call carries a fresh digest; pid needs a current property to be
		// selected.
		String sy = String.valueOf(System.currentTimeMillis());
		return "data.u=" + requestData.getUserName() + "&data.pwd=" + Md5.md5(sy + requestData.getPwd())
				+ "&data.sy=" + sy + "&data.pid=" + requestData.getCurrentPropertyInfoEntity().getPropertyCode();
	}
}
