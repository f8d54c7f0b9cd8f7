/*
 * Runs on the UI thread when the auto-login timer fires. It searches for gateways and, when none
 * are found, picks either remote login or a hotspot login at a configurable address. When gateways
 * are found it only dismisses the progress dialog.
 */
package com.solsato.smarthome;

import com.solsato.util.AppConfig;

/**
 * 登陆时候，查找网关。查找不到网关且网关编码为16位时，会尝试连接默认地址192.168.43.1
 *
 */
class AutoLoginRunnable implements Runnable {

    final AutoLoginTask task;

    AutoLoginRunnable(AutoLoginTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.searchGateways();// 查找网关
        // The list is read right after searchGateways returns, so only gateways found by then
        // count.
        if (task.activity.gatewaySearcher.getGatewayIps().size() == 0) {
            // A null code or one whose length isn't 16 goes remote; a 16-character code with no
            // gateways found takes the hotspot branch.
            if (task.activity.gatewayCode == null || task.activity.gatewayCode.length() != 16) {
                task.activity.loginRemote(task.activity.remoteLoginListener);
            } else {
                task.activity.prepareHotspotLogin();
                // prepareHotspotLogin runs first; the address then comes from the HOTSPOT_IP
                // property, falling back to the built-in default.
                task.activity.loginLocal(task.activity.localLoginListener, AppConfig.getProperty("HOTSPOT_IP", "192.168.43.1"));
            }
        } else {
            task.activity.dismissProgress();
        }
    }
}
