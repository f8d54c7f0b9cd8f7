/*
 * Builds a list of FailureInfo records from SAX events. A result element starts a new list, and
 * each record element adds one entry. failureInfo and userAddress are URL-decoded as UTF-8; the
 * other attributes are stored as given.
 */
package com.solsato.parser;

import com.solsato.domain.FailureInfo;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class FailureInfoParser extends DefaultHandler {

	private ArrayList<FailureInfo> failures;
	private FailureInfo currentFailure;

	public ArrayList<FailureInfo> getFailures() {
		return failures;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if (qName == null || qName.equals("")) {
			qName = localName;
		}

		if (qName.equals("result")) {
			this.failures = new ArrayList<FailureInfo>();

		} else if (qName.equals("record")) {
			// If anything throws while a record is being built, the stack trace is printed and
			// that record is left out of the list, because the add is the last step.
			try {
				currentFailure = new FailureInfo();

				String failureInfo = attributes.getValue("failureInfo");
				String userAddress = attributes.getValue("userAddress");
				String userPhone = attributes.getValue("userPhone");
				String createTime = attributes.getValue("createTime");

				String dealStatus = attributes.getValue("dealStatus");

				// Only a present attribute is decoded; a missing one leaves the field unset.
				if (failureInfo != null) {
					currentFailure.setFailureInfo(URLDecoder.decode(failureInfo, "UTF-8"));
				}

				if (userAddress != null) {
					currentFailure.setUserAddress(URLDecoder.decode(userAddress, "UTF-8"));
				}

				currentFailure.setUserPhone(userPhone);
				currentFailure.setCreateTime(createTime);
				currentFailure.setDealStatus(dealStatus);

				failures.add(currentFailure);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

	}

}
