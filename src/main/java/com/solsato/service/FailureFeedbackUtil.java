/*
 * Builds the requests for submitting and querying user fault feedback and hands them to the shared
 * thread pool, so both public methods return at once and report later through the callback.
 * Submission sends an XML body whose user-entered attributes are escaped. The query is sent as a
 * GET URL whose parameters repeat the signed credentials. Both sign with the remote credentials
 * from params and take the property code from the current property.
 */
package com.solsato.service;

import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.util.LogUtils;
import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class FailureFeedbackUtil {

    /**
     * 用户故障反馈
     */
    public static void submitFeedback(SWRequestData swRequestData, HashMap<String, String> params, ResultCallback callback)
            throws UnsupportedEncodingException {
        // The password attribute is Md5.md5 over this time followed by remotePwd, and the same
        // time is sent as sy.
        long time = System.currentTimeMillis();
        String xml = "<C " +
                "u=\"" + params.get("remoteUserName") + "\" " +
                "sy=\"" + time + "\" " +
                "pwd=\"" + Md5.md5(time + params.get("remotePwd")) + "\" " +
                "pid=\"" + swRequestData.getCurrentPropertyInfoEntity().getPropertyCode() + "\" " +
                " failureInfo=\"" + escapeXml(params.get("failureInfo")) + "\" " +
                "userName=\"" + escapeXml(params.get("userName")) + "\" " +
                "userAddress=\"" + escapeXml(params.get("userAddress")) + "\" " +
                "userPhone=\"" + escapeXml(params.get("userPhone")) + "\"/>";
        LogUtils.logError("FailureFeedbackService", "发送到服务器的反馈信息XML:" + xml);
        // Encoding can throw UnsupportedEncodingException, which propagates to the caller before
        // any task is queued.
        byte[] data = xml.getBytes("UTF-8");
        LogUtils.logError("FailureFeedbackService", "发送到服务器的反馈信息URL:http://service.example:8090/homenet/outp/submitMessage.action");
        ThreadsPool.executorService.submit(new SubmitFeedbackTask(data, callback));
    }

    /**
     * 提交查询用户反馈
     */
    public static void queryFeedback(SWRequestData swRequestData, HashMap<String, String> params, ResultCallback callback)
            throws UnsupportedEncodingException {
        long time = System.currentTimeMillis();
        String u = params.get("remoteUserName");
        String pwd = Md5.md5(time + params.get("remotePwd"));
        String pid = swRequestData.getCurrentPropertyInfoEntity().getPropertyCode();

        String xml = "<C data.u=\"" + u + "\" " +
                "data.sy=\"" + time + "\" " +
                "data.pwd=\"" + pwd + "\" " +
                "data.pid=\"" + pid + "\"/>";
        LogUtils.logError("FailureFeedbackService", "远程用户：" + u);
        LogUtils.logError("FailureFeedbackService", "查询我的故障反馈XML：" + xml);
        byte[] data = xml.getBytes("UTF-8");
        // The query travels only as this URL; each value is appended as is, under data.-prefixed
        // names.
        String url = "http://service.example:8090/homenet/outp/queryComplaintsMessageXml.action?" +
                "data.u=" + u + "&" +
                "data.sy=" + time + "&" +
                "data.pwd=" + pwd + "&" +
                "data.pid=" + pid;
        LogUtils.logError("FailureFeedbackService", "查询故障信息地址get：" + url);
        ThreadsPool.executorService.submit(new QueryFeedbackTask(url, callback));
    }

    // 转义XML属性值中的特殊字符
    private static String escapeXml(String value) {
        // A null value passes through, and string concatenation then writes it as null.
        if (value == null) {
            return null;
        }
        // & is replaced first so the entities added by the later replacements are not escaped
        // again; for example a"b<c becomes a&quot;b&lt;c.
        return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
