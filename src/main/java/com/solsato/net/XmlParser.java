/*
 * Runs a SAX parse of XML from a stream or a string, feeding events to the caller's handler. Each
 * call builds a new factory, switches off external general and parameter entities, and returns
 * true on success. Any exception from setup or parsing is printed and turned into false, so the
 * handler may already have received some events.
 */
package com.solsato.net;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML解析
 */
public class XmlParser {
	/**
	 * 解析Stream
	 * 
	 * @return true 正确 false 错误
	 */
	public static boolean parseStream(InputStream in, DefaultHandler handler) {
		boolean result = false;
		SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
		disableExternalEntities(saxParserFactory);
		SAXParser parser;
		try {
			parser = saxParserFactory.newSAXParser();
			parser.parse(new InputSource(in), handler);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 解析String
	 * 
	 * @return true 正确 false 错误
	 */
	public static boolean parseString(String xmlStr, DefaultHandler handler) {
		boolean result = false;
		SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
		disableExternalEntities(saxParserFactory);
		SAXParser parser;
		try {
			parser = saxParserFactory.newSAXParser();
			parser.parse(new InputSource(new StringReader(xmlStr)), handler);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// 禁止解析外部实体
	private static void disableExternalEntities(SAXParserFactory factory) {
		// A factory that rejects either feature keeps its default for it; if the first setting is
		// rejected, the second is skipped too.
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception e) {
			// 解析器不支持该特性时保持默认设置
		}
	}
}
