/*
 * WifiAutoConnectCallback is the listener given to WifiAutoConnectManager. Its connect() cuts two
 * suffixes from the fragment's gatewayCode and, if the fragment is still attached, posts them to
 * the UI thread in an ActivateCodeRunnable.
 */
package com.solsato.smarthome.dialogfragment;

import com.solsato.smarthome.account.WifiConnectAction;

class WifiAutoConnectCallback implements WifiConnectAction {

    final NetConfResultRunnable parent;

    WifiAutoConnectCallback(NetConfResultRunnable parent) {
        this.parent = parent;
    }

    /**
     * gatewayCode must have at least eight characters, or substring throws. For a twelve-character
     * code ABCD12345678, idSuffix is 12345678 and shortId is 345678.
     */
    @Override
    public void connect() {
        // 网关编码的后8位
        final String idSuffix = parent.callback.fragment.gatewayCode.substring(
                parent.callback.fragment.gatewayCode.length() - 8, parent.callback.fragment.gatewayCode.length());
        // 网关编码的后6位
        final String shortId = parent.callback.fragment.gatewayCode.substring(
                parent.callback.fragment.gatewayCode.length() - 6, parent.callback.fragment.gatewayCode.length());

        if (parent.callback.fragment.getActivity() != null) {
            parent.callback.fragment.getActivity().runOnUiThread(new ActivateCodeRunnable(this,idSuffix,shortId));
        }

    }
}
