/*
 * Groups a list of Audio entries under an id and a music info string; the setter stores the given
 * list reference and the getter returns that same reference.
 */
package com.solsato.domain;

import java.util.List;

/**
 * 背景音乐
 */
public class AudioInfo {
	private String id;
	private String musInfo;
	private List<Audio> audios;

	public List<Audio> getAudios() {
		return audios;
	}

	public String getId() {
		return id;
	}

	public String getMusInfo() {
		return musInfo;
	}

	public void setAudios(List<Audio> audios) {
		this.audios = audios;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMusInfo(String musInfo) {
		this.musInfo = musInfo;
	}

}
