/*
 * Builds a list of remote PropertyInfoEntity records from a SAX stream. A PS element creates the
 * list. Each P start tag then creates a property from its attributes, fills in defaults and
 * appends the property, and the P end tag clears the current property. A PS element must therefore
 * come before any P element.
 */
package com.solsato.parser;

import com.solsato.util.LogUtils;
import com.solsato.util.text.StringUtils;
import com.solsato.domain.PropertyInfoEntity;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class PropertyEntityHandler extends DefaultHandler {

    private PropertyInfoEntity currentProperty;
    private List<PropertyInfoEntity> properties;

    public List<PropertyInfoEntity> getProperties() {
        return properties;
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // An empty qualified name is replaced by the local name, as SAX leaves it empty when
        // prefixes are not reported.
        if (qName == null || qName.equals("")) {
            qName = localName;
        }
        if (qName.equals("P")) {
            currentProperty = null;
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String value;
        if (qName == null || qName.equals("")) {
            qName = localName;
        }

        if (qName.equals("PS")) {
            properties = new ArrayList<PropertyInfoEntity>();
        }
        else if (qName.equals("P")) {
            // Every property is marked RemoteType; an id that is not numeric leaves the id unset.
            currentProperty = new PropertyInfoEntity();
            value = attributes.getValue("id");
            if (StringUtils.isNumeric(value)) {
                currentProperty.setId(Long.parseLong(value));
            }
            currentProperty.setName(attributes.getValue("n"));
            currentProperty.setPropertyCode(attributes.getValue("cd"));
            currentProperty.setAddress(attributes.getValue("ad"));
            currentProperty.setIp(attributes.getValue("ip"));
            // A blank ip attribute is replaced by a fixed default address.
            if (StringUtils.isBlank(currentProperty.getIp())) {
                currentProperty.setIp("192.168.1.227");
            }
            currentProperty.setType(PropertyInfoEntity.Type.RemoteType);
            // A missing or non-numeric port defaults to 10000.
            value = attributes.getValue("port");
            if (StringUtils.isNumeric(value)) {
                currentProperty.setPort(Integer.parseInt(value));
            } else {
                currentProperty.setPort(10000);
            }
            String isPrimary = attributes.getValue("isPrimary");
            boolean isP;
            // Only the exact text "1" marks the primary account; "0" or any other text gives
            // false.
            if (isPrimary.equals("1")) {
                isP = true;
            } else {
                isP = false;
            }
            LogUtils.logError("PropertyListHandler", "物业解析，是否为主账号：" + isP);
            currentProperty.setPrimary(isP);
            // The localIp attribute is stored as given, and is null when absent.
            String gatewayIP = attributes.getValue("localIp");
            LogUtils.logError("PropertyListHandler", "物业解析，网关IP：" + gatewayIP);
            currentProperty.setGatewayIP(gatewayIP);
            properties.add(currentProperty);

        }
    }
}
