package com.solsato.domain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * renaming a field makes earlier serialized instances fail to deserialize.
 */
@SuppressWarnings("serial")
public class DevinScene implements Serializable {
	/**
	 * devID and devType are primitives and read as 0 until set; the string fields read as null.
	 */
	private int devID;
	private int devType;
	private String serviceId;
	private String devCID;
	private String devCIDValue;
	private String aID;
	/**
	 * @return the devCID
	 */
	public String getDevCID() {
		return devCID;
	}
	/**
	 * @return the devCIDValue
	 */
	public String getDevCIDValue() {
		return devCIDValue;
	}
	/**
	 * @return the devID
	 */
	public int getDevID() {
		return devID;
	}
	/**
	 * @return the devType
	 */
	public int getDevType() {
		return devType;
	}
	/**
	 * @return the serviceId
	 */
	public String getServiceId() {
		return serviceId;
	}
	/**
	 * @return the aID
	 */
	public String getaID() {
		return aID;
	}
	/**
	 * @param devCID the devCID to set
	 */
	public void setDevCID(String devCID) {
		this.devCID = devCID;
	}
	/**
	 * @param devCIDValue the devCIDValue to set
	 */
	public void setDevCIDValue(String devCIDValue) {
		this.devCIDValue = devCIDValue;
	}
	/**
	 * @param devID the devID to set
	 */
	public void setDevID(int devID) {
		this.devID = devID;
	}
	/**
	 * @param devType the devType to set
	 */
	public void setDevType(int devType) {
		this.devType = devType;
	}
	/**
	 * @param serviceId the serviceId to set
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	/**
	 * @param aID the aID to set
	 */
	public void setaID(String aID) {
		this.aID = aID;
	}
	
	
}
