// Stand-in for the 360 camera SDK (not served by any registry): the camera's SD card index,
// errorCode 0 on success.
package com.qihoo.jiasdk.entity;

import java.util.List;

public class SDRecordData {
    public int errorCode;
    public List<Record> index;

    public SDRecordData(int errorCode, List<Record> index) {
        this.errorCode = errorCode;
        this.index = index;
    }
}
