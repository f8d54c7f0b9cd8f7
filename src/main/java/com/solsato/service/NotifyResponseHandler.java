/*
 * Handles the asynchronous reply of the notification request. A non-empty body is parsed into
 * NotifyInfo items, sorted oldest first by NotifyTimeComparator and posted on the default EventBus
 * as a HomeInfoEvent with code 1. A parse error posts code 2 with no list. An empty body posts
 * nothing, and neither does a transport failure.
 */
package com.solsato.service;

import android.text.TextUtils;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.solsato.domain.NotifyInfo;
import com.solsato.event.HomeInfoEvent;
import com.solsato.parser.NotifyXmlParser;
import com.solsato.util.LogUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.xmlpull.v1.XmlPullParserException;

final class NotifyResponseHandler implements Callback {
    @Override
    public void onFailure(Request request, IOException e) {
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String xml = response.body().string();
        LogUtils.logError("HomeInfoService", "HomeInfoService-queryInfo()-onResponse()-结果：" + xml);
        if (!TextUtils.isEmpty(xml)) {
            NotifyXmlParser parser = new NotifyXmlParser();
            try {
                parser.parse(xml);
                ArrayList<NotifyInfo> list = parser.getNotifyInfos();
                // Sorting parses each item's time text once and caches the milliseconds on the
                // item.
                Collections.sort(list, new NotifyTimeComparator());
                EventBus.getDefault().post(new HomeInfoEvent(1, list));
            } catch (XmlPullParserException e) {
                EventBus.getDefault().post(new HomeInfoEvent(2, null));
                e.printStackTrace();
            }
        }
    }
}
