/*
 * Pairs a source string with a music number string, both kept as text with plain getters and
 * setters.
 */
package com.solsato.domain;

public class AudioSource {
	//音乐列表
	private String src;
	private String musNum;
	
	public String getMusNum() {
		return musNum;
	}
	public String getSrc() {
		return src;
	}
	public void setMusNum(String musNum) {
		this.musNum = musNum;
	}
	public void setSrc(String src) {
		this.src = src;
	}
}
