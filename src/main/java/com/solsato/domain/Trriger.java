/*
 * Plain holder for one trigger entry: several string ids and values, an on flag and the id of the
 * scene it belongs to. Every member is a simple getter or setter with no checks or derived values.
 */
package com.solsato.domain;

public class Trriger {
    private String trrigerType;
    private String trrigerID;
    /**
     * Stored separately from trrigerID; nothing here keeps the two in step.
     */
    private String trrigerIDs;
    private String cid;
    private String vFlag;
	private boolean isON;
	private String mainDevicesID;
	private String sceneID;
	private String cidValue;
 
	/**
	 * isON() and setIsON() share one flag, which stays false until it is set.
	 */
	public boolean isON() {
		return this.isON;
	}

	/**
	 * get cid
	 * @return
	 */
	public String getCid() {
		return this.cid;
	}
	
	public String getCidValue() {
		return this.cidValue;
	}

	public String getMainDevicesID() {
		return this.mainDevicesID;
	}
	
	public String getSceneID() {
		return this.sceneID;
	}
	
	public String getTrrigerID() {
		return this.trrigerID;
	}

	public String getTrrigerIDs() {
		return this.trrigerIDs;
	}

	public String getTrrigerType() {
		return this.trrigerType;
	}

	/**
	 * get vFlag
	 * @return
	 */
	public String getvFlag() {
		return this.vFlag;
	}

	public void setCid(final String cid) {
		this.cid = cid;
	}

	public void setCidValue(final String cidValue) {
		this.cidValue = cidValue;
	}

	public void setIsON(final boolean isON) {
		this.isON = isON;
	}

	public void setMainDevicesID(final String mainDevicesID) {
		this.mainDevicesID = mainDevicesID;
	}
	
	public void setSceneID(final String sceneID) {
		this.sceneID = sceneID;
	}
	
	public void setTrrigerID(final String trrigerID) {
		this.trrigerID = trrigerID;
	}

	public void setTrrigerIDs(final String trrigerIDs) {
		this.trrigerIDs = trrigerIDs;
	}
	
	public void setTrrigerType(final String trrigerType) {
		this.trrigerType = trrigerType;
	}
	
	public void setvFlag(final String vFlag) {
		this.vFlag = vFlag;
	}
}
