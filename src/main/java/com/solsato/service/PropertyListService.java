/*
 * Fetches the user's property list: loadPropertyList queues a PropertyListTask, which calls back
 * into postPropertyListRequest to post signed credentials and into parsePropertyList to turn the
 * reply into entities, merging them into the shared SWRequestData.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.parser.PropertyEntityHandler;
import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;
import com.solsato.net.HttpClient;
import com.solsato.net.Result;
import com.solsato.net.XmlParser;

import java.util.List;

public final class PropertyListService {
    /**
     * Shared with PropertyListTask, which also merges the parsed list into this object's property
     * list.
     */
    final SWRequestData data;

    public PropertyListService(SWRequestData data) {
        this.data = data;
    }

    //请求物业列表地址
    Result postPropertyListRequest(String url) {
        Result result = null;

        try {
            // 使用当前时间放入xml
            long time = System.currentTimeMillis();
            // 拼xml请求字符串
            String nameMd5 = new Md5().hash(time + data.getPwd());
            String xml = "<C u = \"" + data.getUserName() + "\" sy=\"" + time + "\" pwd=\""
                    + nameMd5 + "\" userSessionId=\"" + data.getSessionID() + "\"/>";
            // The body holds the user name, the time, the hash of time followed by password, and
            // the session id.
            result = HttpClient.doPost(url, xml.getBytes(), true);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure here returns a plain Result marked unsuccessful, so the task casts to
            // ByteResult only after checking isSuccess.
            result = new Result(false, "失败");
        }
        return result;
    }

    /**
     * 解析物业列表xml
     */
    final List<PropertyInfoEntity> parsePropertyList(String xml) {
        PropertyEntityHandler parser = new PropertyEntityHandler();
        if (XmlParser.parseString(xml, parser)) {
            return parser.getProperties();
        }
        // null signals a parse failure, which the task reports separately from an empty list.
        return null;
    }

    public void loadPropertyList(ResultCallback callback) {
        loadPropertyList(callback, false);
    }

    /**
     * 初始化物业小区
     */
    public void loadPropertyList(ResultCallback callback, boolean isReady) {
        ThreadsPool.executorService.submit(new PropertyListTask(this, isReady, callback));
    }
}
