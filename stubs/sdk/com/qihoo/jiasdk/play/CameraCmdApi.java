// Stand-in for the 360 camera SDK's camera command API (not served by any registry). The camera
// cannot be reached, so this one keeps each camera's settings itself (by serial number) and its SD
// card index: a recording for every span a live player played it (RealTimeManager).
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.CameraSetting;
import com.qihoo.jiasdk.entity.CmdResult;
import com.qihoo.jiasdk.entity.Record;
import com.qihoo.jiasdk.entity.SDRecordData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraCmdApi {
    private static final Map<String, CameraSetting> settings = new HashMap<String, CameraSetting>();
    private static final Map<String, List<Record>> sdRecords = new HashMap<String, List<Record>>();

    public static synchronized CameraSetting getCameraSetting(Camera camera) {
        CameraSetting setting = settings.get(camera.getSn());
        if (setting == null) {
            setting = new CameraSetting();
            settings.put(camera.getSn(), setting);
        }
        return setting;
    }

    public static synchronized CmdResult setCmd(Camera camera, String cmd, int value) {
        CmdResult result = new CmdResult();
        if ("inversion".equals(cmd)) {
            getCameraSetting(camera).inversion = value;
        } else {
            result.errorCode = -1;
        }
        return result;
    }

    /** A recording still going on (to == 0) is listed as ending now. */
    public static synchronized SDRecordData getSDRecordData(Camera camera) {
        List<Record> index = new ArrayList<Record>();
        List<Record> records = sdRecords.get(camera.getSn());
        if (records != null) {
            for (Record record : records) {
                index.add(new Record(record.from, record.to == 0 ? System.currentTimeMillis() : record.to));
            }
        }
        return new SDRecordData(0, index);
    }

    static synchronized Record startSDRecord(String sn) {
        List<Record> records = sdRecords.get(sn);
        if (records == null) {
            records = new ArrayList<Record>();
            sdRecords.put(sn, records);
        }
        Record record = new Record(System.currentTimeMillis(), 0);
        records.add(record);
        return record;
    }

    static synchronized void endSDRecord(Record record) {
        record.to = System.currentTimeMillis();
    }
}
