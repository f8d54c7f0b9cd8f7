// Stand-in for the 360 camera SDK (not served by any registry): the time stamp put before each
// log line.
package com.qihoo.jiasdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatter {
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    }
}
