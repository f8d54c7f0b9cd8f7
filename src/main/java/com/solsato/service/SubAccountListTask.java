/*
 * Fetches the sub-account list on a worker thread. The reply body is split into a four-character
 * return code and the XML that follows. Only code 0000 with non-empty XML is parsed with
 * AccountParser into AccountInfo objects, which are delivered as an ObjectResult. Any other code
 * is reported as a successful result with no sub-accounts, and a null reply as a network failure.
 */
package com.solsato.service;

import android.text.TextUtils;

import com.solsato.domain.AccountInfo;
import com.solsato.parser.AccountParser;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.ByteResult;
import com.solsato.net.HttpClient;
import com.solsato.net.ObjectResult;
import com.solsato.net.Result;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

final class SubAccountListTask implements Runnable {
    final String url;
    final boolean disableShow;
    final ResultCallback callback;

    SubAccountListTask(String url, boolean disableShow, ResultCallback callback) {
        this.url = url;
        this.disableShow = disableShow;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // The cast expects HttpClient to return a ByteResult; on IOException only the stack
            // trace is printed and the callback is not called.
            ByteResult result = (ByteResult) HttpClient.doGet(url, true);
            if (result != null) {
                byte[] data = result.getBytes();
                String returnCode = new String(data);
                // 返回码
                String code = returnCode.substring(0, 4);
                // XML
                String xml = returnCode.substring(4);
                LogUtils.logError("AccountManageService", "返回码：" + code + "\nXML：" + xml);
                if (code.equals("0000") && !TextUtils.isEmpty(xml)) {
                    AccountParser accountParser = new AccountParser(disableShow);
                    try {
                        accountParser.parseAccounts(xml);
                        ArrayList<AccountInfo> accounts = accountParser.getAccounts();
                        callback.result(new ObjectResult(true, "XML解析完成", "0000", accounts));
                    } catch (XmlPullParserException e) {
                        // A parse error is still reported with success true and is told apart only
                        // by its code.
                        callback.result(new Result(true, "XML解析出错", "xmlParseError"));
                    }
                } else {
                    callback.result(new Result(true, "无子账号", "noSubAccount"));
                }
            } else {
                callback.result(new Result(false, "访问网络失败", "noNetwork"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
