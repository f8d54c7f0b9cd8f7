// Stand-in for the 360 camera SDK (not served by any registry): where the SDK keeps its files;
// the log folder is created on first use.
package com.qihoo.jiasdk.util;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
    private static final StoragePaths instance = new StoragePaths();

    public static StoragePaths getInstance() {
        return instance;
    }

    public File getLogDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory(), "jiasdk/log");
        dir.mkdirs();
        return dir;
    }
}
