/*
 * Shows the outcome of the gateway wifi configuration on the UI thread. Code "0000" marks the load
 * toast as succeeded and, when the host is an ActivateActivity, starts a WPA connection to the
 * newly configured network with WifiAutoConnectCallback as its listener. Any other code marks the
 * load toast as failed. The text toast appears only when the fragment's viewFlag is 0.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.smarthome.account.ActivateActivity;
import com.solsato.smarthome.account.WifiAutoConnectManager;
import com.solsato.smarthome.account.WifiAutoConnectManager.WifiCipherType;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

class NetConfResultRunnable implements Runnable {

    final NetConfResultCallback callback;
    final String resultCode;

    NetConfResultRunnable(NetConfResultCallback callback, String resultCode) {
        this.callback = callback;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {

        String showText = "";
        // resultCode must be non-null here, because equals is called on it directly.
        if (resultCode.equals("0000")) {
            LogUtils.logError("GatewayNetConfDialogFragment", "配置网关成功！");

            callback.fragment.loadToast.success();

            showText = "配置成功，重启网关。";

            // 这里尝试自动连接配置的网关wifi
            if (callback.fragment.getActivity() != null && callback.fragment.getActivity() instanceof ActivateActivity) {
                WifiAutoConnectCallback autoConnectListener = new WifiAutoConnectCallback(NetConfResultRunnable.this);
                // The SSID and password come from NetConfResultCallback, which means they are the
                // values just sent to the gateway.
                WifiAutoConnectManager autoConnectManager = new WifiAutoConnectManager(
                        callback.fragment.wifiManager, autoConnectListener);
                autoConnectManager.connect(callback.wifiName, callback.wifiPassword, WifiCipherType.WIFICIPHER_WPA);
            }
        } else {
            // 提示配置网关失败
            LogUtils.logError("GatewayNetConfDialogFragment", "配置网关失败，CODE：" + resultCode);

            callback.fragment.loadToast.error();
            showText = "配置失败，请重试。";
        }

        if (callback.fragment.viewFlag == 0) {
            ToastUtils.showToast(callback.fragment.getActivity(), showText);
        }
    }
}
