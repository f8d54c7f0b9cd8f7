/*
 * Collects AlarmLog objects from SAX events: a "result" element starts a new list, each "record"
 * element starts a new log, and "field" elements fill it by their key and value attributes.
 */
package com.solsato.parser;

import com.solsato.domain.AlarmLog;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class AlarmLogHandler extends DefaultHandler {
    private List<AlarmLog> records;
    private AlarmLog currentRecord;
    private String deviceName;
    private String roomName;
    private String createTime;
    public List<AlarmLog> getRecords(){
        return records;
    }
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Falls back to the local name when the parser gives no qualified name, so the tag checks
        // below match either way.
        if (qName == null || qName.equals("")){
            qName = localName;
        }
        if (qName.equals("result")){
            records = new ArrayList<AlarmLog>();
        }else if(qName.equals("record")){
            currentRecord = new AlarmLog();
        }else if (qName.equals("field")){
            String key = attributes.getValue("key");
            String value = attributes.getValue("value");
            if (key.equals("DEVICE_NAME")){
                deviceName = value;
                currentRecord.setDevicesName(deviceName);
            }else if(key.equals("ROOM_NAME")){
                roomName = value;
                currentRecord.setRoomName(roomName);
            }else if (key.equals("CREATEDATE")){
                createTime = value;
                currentRecord.setCreateTime(createTime);
                // A record enters the list only when its CREATEDATE field arrives, so records
                // without one are left out, and fields after it still change the object already
                // added.
                records.add(currentRecord);
            }
        }

    }
}
