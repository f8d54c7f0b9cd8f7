/*
 * Collects power-meter readings from a SAX stream into a list of PowerMeterData. A pms element
 * creates the list, and each pm element adds one reading built entirely from its attributes.
 * Readings therefore depend on a pms element appearing before them. A P element stores its pid, sy
 * and pwd attributes in fields.
 */
package com.solsato.parser;

import com.solsato.domain.PowerMeterData;
import com.solsato.util.text.RegexUtils;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class PowerMeterHandler extends DefaultHandler {

    private PowerMeterData currentMeter;
    private String systemId, password, propertyId;
    private List<PowerMeterData> meters;

    /**
     * Null if the document had no pms element.
     */
    public List<PowerMeterData> getMeters() {
        return meters;
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (qName == null || qName.equals("")) {
            qName = localName;
        }
        if (qName.equals("P")) {
            propertyId = attributes.getValue("pid");
            systemId = attributes.getValue("sy");
            password = attributes.getValue("pwd");
        }
        else if (qName.equals("pms")) {
            meters = new ArrayList<>();
        }
        else if (qName.equals("pm")) {
            currentMeter = new PowerMeterData();
            String valuewatt = attributes.getValue("watt");
            // Watt and device id are set only when they match the numeric pattern; otherwise the
            // reading keeps whatever value PowerMeterData starts with.
            if (RegexUtils.isRegexMatch(valuewatt, "^-?[0-9_]{1,18}") == true) {
                currentMeter.setWatt(Long.valueOf(valuewatt));
            }
            String valuecrt = attributes.getValue("crt");
            currentMeter.setCreateTime(valuecrt);
            String valuekwh = attributes.getValue("kwh");
            // A missing or unparseable kwh value, such as null or "abc", is stored as 0 instead of
            // stopping the parse; used_kwh is treated the same way.
            try {
                currentMeter.setKwh(Float.valueOf(valuekwh));
            } catch (Exception e) {
                currentMeter.setKwh(0f);
            }
            String valueused_kwh = attributes.getValue("used_kwh");
            try {
                currentMeter.setUsedKwh(Float.valueOf(valueused_kwh));
            } catch (Exception e) {
                currentMeter.setUsedKwh(0f);
            }
            String valuedevice_id = attributes.getValue("device_id");
            if (RegexUtils.isRegexMatch(valuedevice_id, "^-?[0-9_]{1,18}")) {
                currentMeter.setDeviceId(Long.valueOf(valuedevice_id));
            }
            // The reading is complete once its start tag is handled, which is why endElement does
            // nothing.
            meters.add(currentMeter);
            currentMeter = null;
        }
    }
}
