// Stand-in for the 360 camera SDK (not served by any registry): a deferred call, run later with
// the arguments it was built with.
package com.qihoo.jiasdk.core.framework.action;

public abstract class CoreAction implements Runnable {
    private final Object[] args;

    public CoreAction(Object... args) {
        this.args = args;
    }

    public abstract void invoke(Object[] args);

    @Override
    public void run() {
        invoke(args);
    }
}
