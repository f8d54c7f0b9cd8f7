// Stand-in for the 360 camera SDK (not served by any registry): receives the events a player
// manager sends (action id and its parameters).
package com.qihoo.jiasdk.core.handler;

public interface ActionHandler {
    int getProperty();

    Object actionPerformed(int actionId, Object... param);
}
