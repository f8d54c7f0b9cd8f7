package com.solsato.domain;

public class NotifyInfo {
	private String time;
	private long timeMil;
	private String content;
	/**
	 * The boolean is named isNew, so its accessors are isNew() and setNew(). time and timeMil are
	 * set separately and nothing here keeps them in step.
	 */
	private boolean isNew;
	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}
	/**
	 * @return the time
	 */
	public String getTime() {
		return time;
	}
	/**
	 * @return the timeMil
	 */
	public long getTimeMil() {
		return timeMil;
	}
	/**
	 * @return the isNew
	 */
	public boolean isNew() {
		return isNew;
	}
	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * @param isNew the isNew to set
	 */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
	/**
	 * @param time the time to set
	 */
	public void setTime(String time) {
		this.time = time;
	}
	/**
	 * @param timeMil the timeMil to set
	 */
	public void setTimeMil(long timeMil) {
		this.timeMil = timeMil;
	}
	
	
}
