/*
 * Carries a result code and a list of NotifyInfo items; the list is held by reference, so later
 * changes to it show through.
 */
package com.solsato.event;

import com.solsato.domain.NotifyInfo;

import java.util.ArrayList;

public class HomeInfoEvent {
	private int result;
	private ArrayList<NotifyInfo> listInfos;

	public HomeInfoEvent(int result, ArrayList<NotifyInfo> listInfos) {
		this.result = result;
		this.listInfos = listInfos;
	}

	public int getResult() {
		return result;
	}

	public ArrayList<NotifyInfo> getListInfos() {
		return listInfos;
	}
}
