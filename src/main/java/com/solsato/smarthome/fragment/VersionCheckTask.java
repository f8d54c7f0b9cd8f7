/*
 * Checks for an upgrade on a worker thread in two steps. First it parses the published version
 * file over HTTP through fragment.handler, then it asks the current property's device for its
 * software version through the socket service. A device version below fragment.pendingText posts
 * the upgrade dialog, and otherwise it posts a latest-version toast, each only while the fragment
 * has an activity.
 */
package com.solsato.smarthome.fragment;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.packet.PacketEncoder;
import com.solsato.service.BaseSocketService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

class VersionCheckTask implements Runnable {
  final SysSetFragment fragment;

  VersionCheckTask(SysSetFragment sysSetFragment) {
    this.fragment = sysSetFragment;
  }

  @Override public void run() {
    try {
      URL url = new URL("http://updates.example:8090/appnet/apk/version.txt"); //获取服务器上的版本文件
      InputStream is = url.openStream(); //打开流
      SAXParserFactory factory = SAXParserFactory.newInstance();
      // External entities and DTD loading are switched off before the parser is built, so the
      // parse reads only the downloaded stream.
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      SAXParser parser = factory.newSAXParser();
      // The parse must finish before the comparison below, because pendingText is read from the
      // fragment afterwards.
      parser.parse(new InputSource(is), fragment.handler);
      PropertyInfoEntity currentProperty = fragment.requestData.getCurrentPropertyInfoEntity();
      BaseSocketService service = new BaseSocketService();
      service.buildAuthParams(fragment.requestData.getUserName(), fragment.requestData.getPwd());
      service.putParam("action", (Object) "ReqGetVerInfo"); //版本判断
      PacketEncoder encoder = new PacketEncoder(service.compileXml(currentProperty), 4, 2, System.currentTimeMillis());
      String str = service.connect2(currentProperty.getIp(), currentProperty.getPort(), encoder).getContent(); //获取当前版本信息
      // Example: a reply whose system element holds an as element with swver="12" yields 12. With
      // pendingText 15, the test 12 < 15 posts the upgrade dialog. The pattern accepts up to three
      // digits, and a reply with no match shows nothing.
      Pattern pattern = Pattern.compile("<system><as\\sswver=\\\"(\\d{1,3})\\\"/></system>"); //正则表达式
      Matcher matcher = pattern.matcher(str);
      if (matcher.find()) {
        if (Integer.parseInt(matcher.group(1)) < Integer.parseInt(fragment.pendingText)) { //当前版本低于服务器版本
          if (fragment.getActivity() != null) { //提示更新
            fragment.getActivity().runOnUiThread(new UpgradeDialogRunnable(this));
          }
        } else {
          if (fragment.getActivity() != null) { //最新版本
            fragment.getActivity().runOnUiThread(new LatestVersionNotifier(this));
          }
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    } catch (ParserConfigurationException e) {
      e.printStackTrace();
    } catch (SAXException e) {
      e.printStackTrace();
    } catch (TransformerException e) {
      e.printStackTrace();
    }finally {
      // Runs even when parseInt or another unchecked exception escapes, so upgrading is always
      // reset when this task ends.
      fragment.upgrading = false;
    }
  }
}
