/*
 * Builds string maps of indoor readings from the device lists held in an SWRequestData.
 * getSensorValues reads the categorized devices of the whole property. getRoomEnvironment reads
 * one room's devices by column id and also stores records of CO2, temperature and humidity
 * threshold crossings in the "energyAlarm" preferences. In both methods, devices are visited in
 * list order and a later device writing the same key replaces an earlier one, so list order
 * decides which reading appears.
 */
package com.solsato.smarthome.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.ComlunValue;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.SWRoom;
import com.solsato.util.LogUtils;

import java.util.HashMap;
import java.util.List;

public class HomeUtil {
	/**
	 * Null or non-numeric text such as "--" gives NaN; every comparison with NaN is false, so such
	 * a reading crosses no threshold and writes no record.
	 */
	private static float parseReading(String value) {
		if (value == null) {
			return Float.NaN;
		}
		try {
			return Float.parseFloat(value);
		} catch (NumberFormatException e) {
			return Float.NaN;
		}
	}

	/**
	 * 返回主页室内环境数据，比如温度、湿度等，合在一个map中返回；没有设备时返回null
	 */
	public static HashMap<String, String> getSensorValues(Context context, SWRequestData requestData) {
		HashMap<String, String> environmentInfo = null;
		List<BaseDevice> devices = DeviceUtil.getCategorizedDevices(requestData);
		if (devices != null && devices.size() > 0) {
			environmentInfo = new HashMap<String, String>();
			for (BaseDevice device : devices) {
				// Type 17 gets env order 27 and every other type keeps its own type; the sort
				// below still orders by getType.
				if (17 == device.getType()) {
					device.setEnvOrder(device.getType() + 10);
				} else {
					device.setEnvOrder(device.getType());
				}
			}

			// Sorts the returned list in place, ascending by type, so higher types are visited
			// last and their values win; e.g. types [25, 17] become [17, 25].
			for (int i = 0; i < devices.size(); i++) {
				for (int j = i; j < devices.size(); j++) {
					if (devices.get(i).getType() > devices.get(j).getType()) {
						BaseDevice tmp = devices.get(i);
						devices.set(i, devices.get(j));
						devices.set(j, tmp);
					}
				}
			}

			for (BaseDevice device : devices) {
				// Devices of these four types are cast to SWLuupDevice, so they must be instances
				// of it.
				if (19 == device.getType() || 20 == device.getType() || 25 == device.getType() || 17 == device.getType()) {
					// Null and "0" readings are skipped, which leaves a value from an earlier
					// device in place.
					if (((SWLuupDevice) device).getHumitidy() != null && !"0".equals(((SWLuupDevice) device).getHumitidy())) {
						environmentInfo.put("humidity", ((SWLuupDevice) device).getHumitidy());
					}
					if (((SWLuupDevice) device).getTemp() != null && !"0".equals(((SWLuupDevice) device).getTemp())) {
						environmentInfo.put("temp", ((SWLuupDevice) device).getTemp());
					}
				}
				if (19 == device.getType()) {
					// Unlike humidity and temp, pm25, co and ch4 are stored even when null.
					environmentInfo.put("pm25", ((SWLuupDevice) device).getPm25());
				}

				if (21 == device.getType()) {
					environmentInfo.put("co", ((SWLuupDevice) device).getCo());
				}
				
				if (24 == device.getType()) {
					environmentInfo.put("ch4", ((SWLuupDevice) device).getCh4());
				}
			}
		}
		return environmentInfo;
	}

	/**
	 * 主页室内环境参数,key分别为humidity,temp,pm25,co,co2,ch4,lumin；房间内没有设备时返回null
	 */
	public static HashMap<String, String> getRoomEnvironment(Context context, SWRequestData data, String roomName) {
		HashMap<String, String> environmentInfo = null;
		// The CO2, TEMP and HUMIDITY keys each hold one record "room,H or L,date,F". They are read
		// once here, so the checks below compare against what was stored before this call.
		SharedPreferences energySp = context.getSharedPreferences("energyAlarm", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = energySp.edit();
		energySp.getString("PM25", "");
		String co2Value = energySp.getString("CO2", "");
		String tempValue = energySp.getString("TEMP", "");
		String humidityValue = energySp.getString("HUMIDITY", "");
		String areaName = "";
		List<BaseDevice> havenDevices = null;
		List<SWRoom> rooms = data.getCurrentPropertyInfoEntity().getRooms();
		// There is no break, so the last room with the name supplies the devices. With no match,
		// the method returns null and saves nothing.
		for (SWRoom room : rooms) {
			if (room.getName().equals(roomName)) {
				areaName = room.getName();
				havenDevices = room.getDevices();
			}
		}

		if (havenDevices != null && havenDevices.size() > 0) {
			environmentInfo = new HashMap<String, String>();
			// COTag becomes 1 at the first type 20 device and humTag at a handled type 25 device.
			// Both stay set for the rest of the loop and block the fallback temperature and
			// humidity of devices visited later.
			int COTag = 0, humTag = 0;
			for (BaseDevice device : havenDevices) {				
				// Type 19 supplies pm25 from column 33 and humidity from column 10.
				if (device.getType() == 19 && null != device.getComlunValues()) {
					for (ComlunValue comlunValue : device.getComlunValues()) {
						if (null != comlunValue) {
							if ("33".equals(comlunValue.getComlunId() + "")) {
								environmentInfo.put("pm25",comlunValue.getComlunValue());
							}
							
							if (comlunValue.getComlunId() == 10) {

								environmentInfo.put("humidity",comlunValue.getComlunValue());
							}
						}
					}
				}
				
				// Types 18, 25 and 38 supply lumin from column 11, shown as "--" when absent; type
				// 38 also puts column 9 under temp.
				if (18 == device.getType() && device.getComlunValues() != null) {
					String luminValue = device.getValueById(11);
					if (luminValue == null) {
						luminValue = "--";
					}
					environmentInfo.put("lumin", luminValue);
				}else if (25 == device.getType() && device.getComlunValues() != null) {
					String luminValue = device.getValueById(11);
					if (luminValue == null) {
						luminValue = "--";
					}
					environmentInfo.put("lumin", luminValue);
				}
				else if (38 == device.getType() && device.getComlunValues() != null) {
					String luminValue = device.getValueById(11);
					if (luminValue == null) {
						luminValue = "--";
					}
					String humValue = device.getValueById(9);
					if (humValue == null || TextUtils.isEmpty(humValue)) {
						humValue = "--";
					}
					environmentInfo.put("lumin", luminValue);
					environmentInfo.put("temp", humValue);
				}
				
				if ("20".equals(device.getType() + "") && device.getComlunValues() != null) {
					COTag = 1;
					for (ComlunValue comlunValue : device.getComlunValues()) {
						if ("34".equals(comlunValue.getComlunId() + "")) {
							environmentInfo.put("co2",comlunValue.getComlunValue());
							LogUtils.logError("HomeUtil","HomeUtil-getEnvironmentInfo()-co2-value:" + comlunValue.getComlunValue());
							// Values of 700 or more raise an H record; a value that does not parse
							// raises no record.
							if (parseReading(comlunValue.getComlunValue()) >= 700) {
								// For example, a reading "712.5" in a room named Kitchen writes
								// "Kitchen,H,<today>,F".
								String co2Info = areaName + ","+ "H" + ","+TimeUtil.getCurrentDate() + ","+ "F";
								if (TextUtils.isEmpty(co2Value)) {
									editor.putString("CO2", co2Info);
								} else {
									String newCo2Info[] = co2Value.split(",");
									// A stored record is replaced when its fourth field is "F" or
									// when today's date string sorts after its third field;
									// records written here always end in "F".
									if (newCo2Info[3].equals("F")|| TimeUtil.getCurrentDate().compareTo(newCo2Info[2]) > 0) {
										editor.putString("CO2", co2Info);
									}
								}
							}
						}
						
						if ("9".equals(comlunValue.getComlunId() + "")) {
							environmentInfo.put("temp",comlunValue.getComlunValue());
							String newTempInfo[] = tempValue.split(",");
							// Temperature at or above 27 writes H and at or below 12 writes L;
							// e.g. 26.9 writes nothing. Replacement follows the CO2 rule.
							if (parseReading(comlunValue.getComlunValue()) >= 27) {

								String tempInfo = areaName + "," + "H" + ","+ TimeUtil.getCurrentDate() + ","+ "F";
								if (TextUtils.isEmpty(tempValue)) {
									editor.putString("TEMP", tempInfo);
								} else if (newTempInfo[3].equals("F")|| TimeUtil.getCurrentDate().compareTo(newTempInfo[2]) > 0) {
									editor.putString("TEMP", tempInfo);
								}
							} else if (parseReading(comlunValue.getComlunValue()) <= 12) {
								String tempInfo = areaName + "," + "L" + ","+ TimeUtil.getCurrentDate() + ","+ "F";
								if (TextUtils.isEmpty(tempValue)) {
									editor.putString("TEMP", tempInfo);
								} else if (newTempInfo[3].equals("F")|| TimeUtil.getCurrentDate().compareTo(newTempInfo[2]) > 0) {
									editor.putString("TEMP", tempInfo);
								}
							}

						}
						if ("10".equals(comlunValue.getComlunId() + "")) {

							environmentInfo.put("humidity",comlunValue.getComlunValue());
							String newHumidityInfo[] = humidityValue.split(",");
							// For humidity, 60 or more writes H and 30 or less writes L; e.g. 45
							// writes nothing.
							if (parseReading(comlunValue.getComlunValue()) >= 60) {
								String humidityInfo = areaName + "," + "H" + ","+ TimeUtil.getCurrentDate() + ","+ "F";
								if (TextUtils.isEmpty(humidityValue)) {
									editor.putString("HUMIDITY",humidityInfo);
								} else if (newHumidityInfo[3].equals("F")|| TimeUtil.getCurrentDate().compareTo(newHumidityInfo[2]) > 0) {
									editor.putString("HUMIDITY",humidityInfo);
								}
							} else if (parseReading(comlunValue.getComlunValue()) <= 30) {
								String humidityInfo = areaName + "," + "L" + ","+ TimeUtil.getCurrentDate() + ","+ "F";
								if (TextUtils.isEmpty(humidityValue)) {
									editor.putString("HUMIDITY",humidityInfo);
								} else if (newHumidityInfo[3].equals("F")|| TimeUtil.getCurrentDate().compareTo(newHumidityInfo[2]) > 0) {
									editor.putString("HUMIDITY",humidityInfo);
								}
							}

						}
					}
				}
				// Type 25 supplies temp from column 9 and humidity from column 10 only while no
				// type 20 device has been seen earlier in the list.
				if (COTag == 0 && 25 == device.getType() && device.getComlunValues() != null) {
					humTag = 1;
					String tempValue2 = device.getValueById(9);
					if (tempValue2 == null) {
						tempValue2 = "--";
					}
					environmentInfo.put("temp", tempValue2);

					String humValue = device.getValueById(10);
					if (humValue == null) {
						humValue = "--";
					}
					environmentInfo.put("humidity", humValue);
				}
				// Type 19 is the last fallback and is skipped once a type 20 device or a handled
				// type 25 device has been seen.
				if (COTag == 0 && humTag == 0 && 19 == device.getType() && device.getComlunValues() != null) {
					String tempValue3 = device.getValueById(9);
					if (tempValue3 == null) {
						tempValue3 = "--";
					}
					environmentInfo.put("temp", tempValue3);

					String humValue = device.getValueById(10);
					if (humValue == null) {
						humValue = "--";
					}
					environmentInfo.put("humidity", humValue);
				}
				
				// Type 17 writes temp and humidity whatever the tags, replacing values from
				// devices visited before it.
				if(17 == device.getType()){
					String tempValue4 = device.getValueById(9);
					if (tempValue4 == null) {
						tempValue4 = "--";
					}
					environmentInfo.put("temp", tempValue4);

					String humValue = device.getValueById(10);
					if (humValue == null) {
						humValue = "--";
					}
					environmentInfo.put("humidity", humValue);
				}

				// Column 35 supplies co for type 21, and column 38 supplies ch4 for type 24 below.
				if (21 == device.getType() && device.getComlunValues() != null) {
					for (ComlunValue comlunValue : device.getComlunValues()) {
						if ("35".equals(comlunValue.getComlunId() + "")) {
							environmentInfo.put("co", comlunValue.getComlunValue());
						}
					}
				}
				
				if (24 == device.getType() && device.getComlunValues() != null) {
					for (ComlunValue comlunValue : device.getComlunValues()) {
						if ("38".equals(comlunValue.getComlunId() + "")) {
							environmentInfo.put("ch4", comlunValue.getComlunValue());
						}
					}
				}
				 
			}
			// 保存告警记录
			editor.apply();

		}
		return environmentInfo;
	}

}
