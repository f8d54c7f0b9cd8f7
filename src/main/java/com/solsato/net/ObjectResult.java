/*
 * A Result with an arbitrary payload object fixed at construction, alongside an explicit success
 * flag, message and error code.
 */
package com.solsato.net;

/**
 * 对象返回类
 */
public class ObjectResult extends Result {

	/** 返回对象 */
	private Object payload;

	public ObjectResult(boolean success, String message, String errorCode, Object payload) {
		super(success, message, errorCode);
		this.payload = payload;
	}

	public Object getPayload() {
		return payload;
	}

}
