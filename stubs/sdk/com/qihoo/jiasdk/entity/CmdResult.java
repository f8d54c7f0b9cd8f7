// Stand-in for the 360 camera SDK (not served by any registry): the result of a camera command,
// errorCode 0 on success.
package com.qihoo.jiasdk.entity;

public class CmdResult {
    public int errorCode;
}
