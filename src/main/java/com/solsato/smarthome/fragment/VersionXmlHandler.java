/*
 * SAX handler that copies the text of versionCode into fragment.pendingText and the text of url
 * into fragment.pendingValue. It uses two flags, set on an element's start tag and cleared on its
 * end tag.
 */
package com.solsato.smarthome.fragment;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class VersionXmlHandler extends DefaultHandler {
  final SysSetFragment fragment;
  boolean inVersionCode;
  boolean inUrl;

  VersionXmlHandler(SysSetFragment sysSetFragment) {
    this.fragment = sysSetFragment;
  }

  @Override public void characters(char[] ch, int start, int length) {
    if (inVersionCode) {
      // Each characters call overwrites the field, so if the parser splits an element's text, only
      // the last piece remains.
      this.fragment.pendingText = new String(ch, start, length);
    } else if (inUrl) {
      this.fragment.pendingValue = new String(ch, start, length);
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
  public void startElement(String uri, String localName, String qName,
                           Attributes attributes) {
    if (qName.equals("versionCode")) {
      inVersionCode = true;
    } else if (qName.equals("url")) {
      inUrl = true;
    }
  }
}
