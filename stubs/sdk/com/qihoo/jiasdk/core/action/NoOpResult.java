// Stand-in for the 360 camera SDK (not served by any registry): the answer of a handler to an
// event it does not handle.
package com.qihoo.jiasdk.core.action;

public final class NoOpResult {
    public static final NoOpResult INSTANCE = new NoOpResult();

    private NoOpResult() {
    }
}
