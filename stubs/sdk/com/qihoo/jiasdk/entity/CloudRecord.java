// Stand-in for the 360 camera SDK (not served by any registry): a cloud recording, its stream
// address and the key to play it.
package com.qihoo.jiasdk.entity;

public class CloudRecord {
    public String eventHls;
    public String playKey;
}
