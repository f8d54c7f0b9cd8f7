package com.solsato.domain;

public class LogComlun {
	/**
	 * cid is boxed and stays null until set; unboxing it unset throws.
	 */
	private Long cid;
	
	private String v;

	/**
	 * @return the cid
	 */
	public Long getCid() {
		return cid;
	}

	/**
	 * @return the v
	 */
	public String getV() {
		return v;
	}

	/**
	 * @param cid the cid to set
	 */
	public void setCid(Long cid) {
		this.cid = cid;
	}

	/**
	 * @param v the v to set
	 */
	public void setV(String v) {
		this.v = v;
	}

	
	
}
