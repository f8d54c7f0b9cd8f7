/*
 * Reached when the gateway count is zero or more than one; showGatewayList is given the activity's
 * local login listener.
 */
package com.solsato.smarthome;

/**
 * 网关数量不为1时，显示列表供选择。
 *
 */
class ShowPropertyListRunnable implements Runnable {

    final LoginCheckRunnable parent;

    ShowPropertyListRunnable(LoginCheckRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.showGatewayList(parent.activity.localLoginListener);
    }
}
