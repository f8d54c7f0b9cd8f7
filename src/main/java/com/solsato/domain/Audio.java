/*
 * Holds one track's id, name, artist and sort name through plain getters and setters; nothing is
 * derived or checked.
 */
package com.solsato.domain;

public class Audio {
	private int id;
	private String name;
	private String artist;
	/**
	 * Stored apart from name; setting one never updates the other.
	 */
	private String sortName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getArtist() {
		return artist;
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}

	public String getSortName() {
		return sortName;
	}

	public void setSortName(String sortName) {
		this.sortName = sortName;
	}
}
