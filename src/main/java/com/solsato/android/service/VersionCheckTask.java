/*
 * Checks whether the server software of the current property is older than the latest published
 * version. It first reads the published version document and SAX-parses it into the service's
 * VersionXmlHandler, which stores latestVersion and upgradeUrl on the service. It then sends an
 * authenticated ReqGetVerInfo request over a packet socket and reads the version from the reply.
 * Only when the reply's version is lower does it post UpgradeSystem on EventBus. The service
 * submits it to the thread pool once, through startUpdateCheck.
 */
package com.solsato.android.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.event.UpgradeSystem;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.service.BaseSocketService;

import de.greenrobot.event.EventBus;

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

	final LongConnService service;

	VersionCheckTask(LongConnService service) {
		this.service = service;
	}

	@Override
	public void run() {
		try {
			URL url = new URL("http://updates.example:8090/net/apk/version.txt");
			InputStream stream = url.openStream();

			// Tap: 获取解析工厂
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Tap: 获取解析器
			SAXParser parser = factory.newSAXParser();
			// Tap: 解析数据
			parser.parse(new InputSource(stream), service.handler);

			// By this point parse has returned, so latestVersion and upgradeUrl hold whatever the
			// document supplied.
			PropertyInfoEntity infoEntity = service.requestData.getCurrentPropertyInfoEntity();
			// A fresh socket service for each check, carrying the stored user name and password as
			// auth parameters.
			BaseSocketService service2 = new BaseSocketService();
			service2.buildAuthParams(service.requestData.getUserName(), service.requestData.getPwd());
			service2.putParam("action", "ReqGetVerInfo");
			String data = service2.compileXml(infoEntity);
			// PacketEncoder puts its 20-byte header, with these type, version and time values, in
			// front of the XML body.
			PacketEncoder packetEncoder = new PacketEncoder(data, 4, 2, System.currentTimeMillis());
			// Connects to the IP and port of the current property entity and returns the decoded
			// reply.
			PacketDecoder packetDecoder = service2.connect2(infoEntity.getIp(), infoEntity.getPort(), packetEncoder);
			String content = packetDecoder.getContent();

			// Matches only this exact form with one to three digits, for example <system><as
			// swver="12"/></system> gives 12; an extra attribute or spacing change means no match
			// and no event.
			Matcher matcher = Pattern.compile("<system><as\\sswver=\\\"(\\d{1,3})\\\"/></system>")
					.matcher(content);
			if (matcher.find()) {
				String ver = matcher.group(1);
				int version = Integer.parseInt(ver);
				int latest = Integer.parseInt(service.latestVersion);
				// Compared as integers, so with latest 15 a reply of 12 posts the upgrade event,
				// while 15 or 16 posts nothing.
				if (version < latest) {
					EventBus.getDefault().post(new UpgradeSystem(service.upgradeUrl, service.latestVersion));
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
		}
	}
}
