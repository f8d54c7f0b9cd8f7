/*
 * Reads version information from an XML stream with a pull parser and returns it as one
 * AppVersion, filled from the text of the versionCode and url elements. Parsing stops at the first
 * url element, so a versionCode placed after it is never read.
 */
package com.solsato.parser;

import android.util.Xml;

import com.solsato.domain.AppVersion;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AppVersionParser {

    /**
     *
     * @param inputStream
     *            字节输入流
     * @return 解析得到的版本信息
     */
    public static AppVersion parseVersion(InputStream inputStream)
            throws IOException, XmlPullParserException {
        AppVersion appVersion = null;
        XmlPullParser xmlPullParser = Xml.newPullParser();
        xmlPullParser.setInput(inputStream, "utf-8");// 设置解析数据源和字符编码
        // 获取事件的类型
        int eventType = xmlPullParser.getEventType();
        // 只要不是到文档的结尾
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:// 开始文件
                    appVersion = new AppVersion();
                    break;
                case XmlPullParser.START_TAG:// 开始标签
                    if ("versionCode".equals(xmlPullParser.getName())) { // 判断开始标签元素是否是versionCode
                        // nextText leaves the parser on this element's end tag, so the url check
                        // below still sees "versionCode" and does not match.
                        String id = xmlPullParser.nextText();// 得到元素的文本
                        appVersion.setVersionCode(id);// 设置版本号
                    }
                    if ("url".equals(xmlPullParser.getName())) { // 判断开始标签元素是否是url
                        String url = xmlPullParser.nextText();// 得到元素的文本
                        appVersion.setFileUrl(url);// 设置下载地址
                        // 此时已经完成了第一个小节点的解析
                        return appVersion;
                    }
                    break;
            }
            // 获取下一个事件类型
            eventType = xmlPullParser.next();
        }
        // Reached only when no url element appears; the version code may then be set while this
        // method never sets the download address.
        return appVersion;
    }
}
