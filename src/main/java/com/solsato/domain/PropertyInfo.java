/*
 * Simple holder of a property's numeric id, its name and its pid string.
 */
package com.solsato.domain;

public class PropertyInfo {
	private int id;
	private String name;
	private String pid;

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

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}
}
