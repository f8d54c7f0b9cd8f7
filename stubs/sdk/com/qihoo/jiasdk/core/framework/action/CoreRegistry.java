// Stand-in for the 360 camera SDK (not served by any registry): the SDK-wide registry its handlers
// hold on to.
package com.qihoo.jiasdk.core.framework.action;

public final class CoreRegistry {
    private static final CoreRegistry instance = new CoreRegistry();

    public static CoreRegistry getInstance() {
        return instance;
    }
}
