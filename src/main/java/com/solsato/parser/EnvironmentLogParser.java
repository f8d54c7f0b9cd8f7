/*
 * Turns SAX events into a list of EnviromentLog readings. An opening ds or DS element starts a new
 * list, and each d or D element becomes one log appended to it. Numeric fields are set only when
 * their text passes a pattern check. The pid, sy and pwd attributes of P are kept in private
 * fields. A ds or DS element must come before any d, and getLogs should be read once parsing ends.
 */
package com.solsato.parser;

import com.solsato.domain.EnviromentLog;
import com.solsato.util.text.DateUtils;
import com.solsato.util.text.RegexUtils;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class EnvironmentLogParser extends DefaultHandler {

	private List<EnviromentLog> logs;

	/**
	 * Null until ds or DS is seen; a repeated ds or DS replaces the list and drops earlier logs.
	 */
	public List<EnviromentLog> getLogs() {
		return logs;
	}

	private EnviromentLog currentLog;

	private String propertyId, syncKey, password;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {

		if (qName == null || qName.equals("")) {
			qName = localName;
		}

		if (qName.equals("P")) {
			this.propertyId = attributes.getValue("pid");
			this.syncKey = attributes.getValue("sy");
			this.password = attributes.getValue("pwd");

		} else if (qName.equals("ds") || qName.equals("DS")) {
			logs = new ArrayList<EnviromentLog>();

		} else if (qName.equals("d") || qName.equals("D")) {
			currentLog = new EnviromentLog();
			String deviceId = attributes.getValue("device_id");

			String id = attributes.getValue("id");

			String v = attributes.getValue("v");
			String param = attributes.getValue("para");
			String crt = attributes.getValue("crt");

			if (RegexUtils.isRegexMatch(deviceId, "^-?[0-9_]{1,18}")) {
				currentLog.setDeviceId(Long.valueOf(deviceId));
			}

			if (RegexUtils.isRegexMatch(id, "^-?[0-9_]{1,18}")) {
				currentLog.setId(Long.valueOf(id));
			}

			if (RegexUtils.isRegexMatch(v, "^(([0-9]{0,30}(.[0-9]{1,4}))|(([0-9]{1,30})(.[0-9]{1,4})?))")) {
				currentLog.setParamValue(Float.valueOf(v));
			}

			// The index is the last two characters of crt read as a number, and it is set before
			// the format check. For a full timestamp this is the seconds; for the hour-only form
			// it is the hour.
			int index = Integer.valueOf(crt.substring(crt.length() - 2, crt.length()));
			currentLog.setIndex(index);

			if (RegexUtils.isRegexMatch(crt,
					"^(\\d{4})-(0\\d{1}|1[0-2])-(0\\d{1}|[12]\\d{1}|3[01]) (0\\d{1}|1\\d{1}|2[0-3]):[0-5]\\d{1}:([0-5]\\d{1})"
							+ "|^(\\d{4})-(0\\d{1}|1[0-2])(-(0\\d{1}|[12]\\d{1}|3[01])( (0\\d{1}|1\\d{1}|2[0-3]))?)?$")) {

				// Shorter forms are padded so that one full pattern parses them all. The
				// 13-character form gets minutes and seconds, the 10-character form gets midnight,
				// and the 7-character form gets day 01 at midnight.
				if (crt.length() == 13) {
					crt = crt + ":00:00";
				} else if (crt.length() == 10) {
					crt = crt + " 00:00:00";
				} else if (crt.length() == 7) {
					crt = crt + "-01 00:00:00";
				}

				currentLog.setCreateTime(DateUtils.parseDate(crt, "yyyy-MM-dd HH:mm:ss"));
			}

			currentLog.setParamName(param);

			logs.add(currentLog);

		}

	}

}
