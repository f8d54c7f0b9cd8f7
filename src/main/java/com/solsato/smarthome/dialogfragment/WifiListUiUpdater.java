/*
 * Applies a wifi-list Result on the UI thread. On success with WifiListInfo data it replaces the
 * fragment's wifiList, shows ap_list_tips only when the list is empty, and refreshes the adapter.
 * Otherwise it shows the result message as a toast if the fragment is attached. The progress bar
 * is hidden in both cases.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import com.solsato.domain.WifiListInfo;
import com.solsato.util.ToastUtils;
import com.solsato.net.Result;

class WifiListUiUpdater implements Runnable {

    final GatewayWifiCallback callback;
    final Result result;

    WifiListUiUpdater(GatewayWifiCallback callback,Result result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        Object o = result.getData();
        if (result.isSuccess() && o != null && o instanceof WifiListInfo) {
            WifiListInfo wifiListInfo = (WifiListInfo) o;
            // 更新wifi列表
            callback.requestTask.fragment.wifiList = wifiListInfo.getWifiList();
            // getWifiList() must not return null here, because size() is called on it.
            if (callback.requestTask.fragment.wifiList.size() == 0) {
                // 列表为空时显示提示
                callback.requestTask.fragment.ap_list_tips.setVisibility(View.VISIBLE);
            } else {
                callback.requestTask.fragment.ap_list_tips.setVisibility(View.GONE);
            }
            // 更新所有可用的Wifi列表
            callback.requestTask.fragment.adapter.notifyDataSetChanged();
        } else {
            // 错误提示
            if(callback.requestTask.fragment.getActivity() != null) {
                ToastUtils.showToast(callback.requestTask.fragment.getActivity().getApplicationContext(), result.getMessage());
            }
        }
        // Hiding the progress bar on both paths ends the loading state after a failure as well.
        callback.requestTask.fragment.progressBar.setVisibility(View.GONE);
    }
}
