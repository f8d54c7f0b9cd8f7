/*
 * Fetches the user's feedback records by GET, drops filtered byte sequences from the reply, parses
 * the remaining text as XML with FailureInfoParser and passes an ObjectResult with the list to the
 * callback.
 */
package com.solsato.service;

import com.solsato.domain.FailureInfo;
import com.solsato.parser.FailureInfoParser;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.HttpClient;
import com.solsato.net.ObjectResult;
import com.solsato.net.XmlParser;

import java.io.IOException;
import java.util.ArrayList;

final class QueryFeedbackTask implements Runnable {
    final String url;
    final ResultCallback callback;

    QueryFeedbackTask(String url, ResultCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ByteResult result = (ByteResult) HttpClient.doGet(url, true);
            FailureInfoParser parser = new FailureInfoParser();
            //过滤byte字节
            byte[] bytes = result.getBytes();
            ArrayList<Byte> filter = new ArrayList<>();
            for (int i = 0; i < bytes.length; i++) {
                byte b = bytes[i];
                // Each 0xf0 byte is dropped together with the three bytes after it, since i += 3
                // plus the loop's i++ moves four places; for example bytes 3C F0 01 02 03 3E keep
                // only 3C 3E.
                if (b == (byte) 0xf0) {
                    i += 3;
                    continue;
                }
                filter.add(b);
            }
            byte[] xmlBytes = new byte[filter.size()];
            for (int i = 0; i < xmlBytes.length; i++) {
                xmlBytes[i] = filter.get(i);
            }
            //结果xml解析
            String xml = new String(xmlBytes);
            if (XmlParser.parseString(xml, parser)) {
                ArrayList<FailureInfo> list = parser.getFailures();
                callback.result(new ObjectResult(true, "查询成功", "0000", list));
            } else {
                // A parse failure still reports success true, with code 9999 and no list.
                callback.result(new ObjectResult(true, "查询失败", "9999", null));
            }
            LogUtils.logError("FailureFeedbackService", "查询我的故障信息result: " + new String(result.getBytes()));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
