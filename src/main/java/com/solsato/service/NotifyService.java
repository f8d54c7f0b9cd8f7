/*
 * Requests the current property's notification list over HTTP without blocking: the URL carries
 * the property code as pid, and the call is queued on a new OkHttpClient with
 * NotifyResponseHandler handling the reply on OkHttp's thread.
 */
package com.solsato.service;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.util.LogUtils;

public class NotifyService {

    public NotifyService() {
    }

    public static void fetchNotifications(SWRequestData swRequestData) {
        PropertyInfoEntity info = swRequestData.getCurrentPropertyInfoEntity();
        // With no current property no request is made and no event follows.
        if (info != null) {
            String pid = info.getPropertyCode();
            String url = "http://service.example:8090/homenet/security/configeDataInfo!notifyMessage.action?pid=" + pid;
            LogUtils.logError("HomeInfoService", "HomeInfoService-queryInfo()-动态通知信息地址：" + url);
            Request.Builder builder = new Request.Builder().url(url);
            OkHttpClient client = new OkHttpClient();
            Call call = client.newCall(builder.build());
            call.enqueue(new NotifyResponseHandler());
        }
    }

}
