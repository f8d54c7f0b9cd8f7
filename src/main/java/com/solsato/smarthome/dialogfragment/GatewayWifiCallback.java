/*
 * Handles the gateway's reply to the wifi-list request sent by GatewayWifiRequestTask. onResponse
 * turns the packet content into a Result and hands it to the service through setResult. onResult
 * takes a Result and, if the fragment still has an activity, posts a WifiListUiUpdater to the UI
 * thread.
 */
package com.solsato.smarthome.dialogfragment;

import android.app.Activity;

import com.madrobot.di.xml.BeanReader;
import com.solsato.domain.WifiInfo;
import com.solsato.domain.WifiListInfo;
import com.solsato.packet.PacketDecoder;
import com.solsato.service.BaseSocketService;
import com.solsato.service.ConnectionListener;
import com.solsato.util.LogUtils;
import com.solsato.net.Result;

import java.io.ByteArrayInputStream;
import java.util.List;

class GatewayWifiCallback implements ConnectionListener {

    final GatewayWifiRequestTask requestTask;

    GatewayWifiCallback(GatewayWifiRequestTask requestTask) {
        this.requestTask = requestTask;
    }

    /**
     * Skips the UI update when the fragment is no longer attached to an activity.
     */
    @Override
    public void onResult(Result result) {
        Activity activity = requestTask.fragment.getActivity();
        if (activity == null) {
            return;
        }
        // 切换到主线程修改UI
        activity.runOnUiThread(new WifiListUiUpdater(this,result));
    }

    @Override
    public void onResponse(BaseSocketService service, PacketDecoder packet) {
        String content = packet.getContent();
        // The code is matched anywhere in the content, and "0000" is tested before "0001".
        // substring(4) assumes the code occupies the first four characters, so "0000" followed by
        // a body leaves only the body, which BeanReader parses. getBytes() uses the platform
        // default charset.
        if (content.contains("0000")) {
            String extraContent = content.substring(4);
            BeanReader beanReader = new BeanReader();
            WifiListInfo wifiListInfo = beanReader.readToBean(
                    new ByteArrayInputStream(extraContent.getBytes()),
                    WifiListInfo.class);
            List<WifiInfo> tempList = wifiListInfo.getWifiList();
            // The loop only logs each network's name and level; the parsed list reaches the UI
            // unchanged as the Result data.
            for (WifiInfo wifiInfo : tempList) {
                LogUtils.logError("GatewayNetConfDialogFragment",wifiInfo.getName() + ":" + wifiInfo.getLeve());
            }
            Result result = new Result(true, "获取Wifi列表成功", "0000");
            result.setData(wifiListInfo);
            service.setResult(result);
        } else if (content.contains("0001")) {
            service.setResult(new Result(false,"网关不是wifi连接"));
        } else {
            // 请求失败
            service.setResult(new Result(false,"获取wifi列表失败"));
        }
    }
}
