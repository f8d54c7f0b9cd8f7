/*
 * Parses a property-list XML string into PropertyInfo objects using an Android pull parser. Each P
 * start tag creates an entry from its id, n and cd attributes, and the matching end tag appends
 * it. As a result, getProperties is complete only after parse returns.
 */
package com.solsato.parser;

import android.util.Xml;

import com.solsato.domain.PropertyInfo;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PropertyXmlParser {

    private ArrayList<PropertyInfo> properties = null;
    private PropertyInfo currentProperty = null;

    public ArrayList<PropertyInfo> getProperties() {
        return properties;
    }

    public void parse(String xml) throws IOException,
            XmlPullParserException {

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            String elementName;
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    // Creating the list at START_DOCUMENT means a document with no P elements
                    // gives an empty list, and a second parse starts fresh.
                    properties = new ArrayList<PropertyInfo>();
                    break;
                case XmlPullParser.START_TAG:
                    elementName = parser.getName();
                    if ("P".equals(elementName)) {
                        currentProperty = new PropertyInfo();
                        String pid = parser.getAttributeValue(null, "id");
                        String pname = parser.getAttributeValue(null, "n");
                        String pcode = parser.getAttributeValue(null, "cd");
                        // The id becomes the numeric id and cd is stored as pid; for example,
                        // id="12" cd="A1" gives id 12 and pid "A1".
                        currentProperty.setId(Integer.valueOf(pid));
                        currentProperty.setName(pname);
                        currentProperty.setPid(pcode);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    elementName = parser.getName();
                    // The current entry is added only once, at its end tag, and is then cleared so
                    // a stray end tag adds nothing.
                    if ("P".equals(elementName)
                            && currentProperty != null) {
                        properties.add(currentProperty);
                        currentProperty = null;
                    }

                    break;
                default:
                    break;
            }
            eventType = parser.next();
        }
    }
}
