// Stand-in for the 360 camera SDK (not served by any registry): one recording on the camera's SD
// card, from and to in epoch milliseconds.
package com.qihoo.jiasdk.entity;

public class Record {
    public long from;
    public long to;

    public Record(long from, long to) {
        this.from = from;
        this.to = to;
    }
}
