/*
 * SAX handler for the version document. startElement and endElement track whether the parser is
 * inside versionCode or url, and characters copies the text found there straight into the
 * service's latestVersion and upgradeUrl fields. Elements are matched by qualified name only, and
 * text outside both elements is ignored.
 */
package com.solsato.android.service;

import java.io.StringReader;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

class VersionXmlHandler extends DefaultHandler {

	boolean inVersionCode;

	boolean inUrl;

	final LongConnService service;

	VersionXmlHandler(LongConnService service) {
		this.service = service;
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (inVersionCode) {
			service.latestVersion = new String(ch, start, length);
		} else if (inUrl) {
			service.upgradeUrl = new String(ch, start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (qName.equals("versionCode")) {
			inVersionCode = false;
		} else if (qName.equals("url")) {
			inUrl = false;
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if (qName.equals("versionCode")) {
			inVersionCode = true;
		} else if (qName.equals("url")) {
			inUrl = true;
		}
	}

	// External entities are resolved to empty content instead of being loaded.
	@Override
	public InputSource resolveEntity(String publicId, String systemId) {
		return new InputSource(new StringReader(""));
	}
}
