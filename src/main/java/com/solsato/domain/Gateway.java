/*
 * Describes one gateway: id, name, cd, address, port and an online flag, each set on its own
 * through setters.
 */
package com.solsato.domain;

public class Gateway {
	private String id;
	private String name;
	private String cd;
	private String ip;
	/**
	 * The port is a string here, while InetSocketAddress takes an int, so it must be parsed before
	 * a socket can use it.
	 */
	private String port;
	private boolean online;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCd() {
		return cd;
	}

	public void setCd(String cd) {
		this.cd = cd;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}
}
