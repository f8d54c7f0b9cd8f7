// Stand-in for the 360 camera SDK (not served by any registry): the camera settings the app reads
// (inversion: 0 upright, 1 upside down).
package com.qihoo.jiasdk.entity;

public class CameraSetting {
    public int inversion;
}
