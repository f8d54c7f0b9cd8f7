/*
 * Turns a notification XML string into a list of NotifyInfo records using an Android pull parser.
 * Each MS start tag opens a record filled from its CRT and VALUE attributes, and the matching end
 * tag appends that record to the list. As a result, getNotifyInfos gives the full result only
 * after parse has returned.
 */
package com.solsato.parser;

import android.util.Xml;

import com.solsato.domain.NotifyInfo;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NotifyXmlParser {
    private ArrayList<NotifyInfo> notifyInfos = null;
    private NotifyInfo currentNotify = null;

    /**
     * Null until parse has run; each call to parse replaces the list.
     */
    public ArrayList<NotifyInfo> getNotifyInfos() {
        return notifyInfos;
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
                    // The list is created at START_DOCUMENT, so a string with no MS elements
                    // yields an empty list, not null.
                    notifyInfos = new ArrayList<NotifyInfo>();
                    break;
                case XmlPullParser.START_TAG:
                    elementName = parser.getName();
                    if ("MS".equals(elementName)) {
                        currentNotify = new NotifyInfo();
                        String time = parser.getAttributeValue(
                                null, "CRT");
                        String message = parser.getAttributeValue(
                                null, "VALUE");
                        currentNotify.setTime(time);
                        currentNotify.setContent(message);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    elementName = parser.getName();
                    // The null check ignores an MS end tag that has no open record.
                    if ("MS".equals(elementName)
                            && currentNotify != null) {
                        notifyInfos.add(currentNotify);
                        currentNotify = null;
                    }
                    break;
                default:
                    break;
            }
            eventType = parser.next();
        }
    }
}
