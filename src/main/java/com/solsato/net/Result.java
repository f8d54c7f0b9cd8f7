/*
 * Carries a request outcome as a success flag, a message and a string code, plus optional detail
 * text, a data object and a ready flag. A static table maps known codes to messages, and each
 * constructor and setter links success and code in its own way.
 */
package com.solsato.net;

import java.util.HashMap;
import java.util.Map;

/**
 * 返回结果
 */
public class Result {
	/** 请求成功 */
	public static String SUCCESS_CODE = "0000";

	/** 用户名或密码错误 */
	public static String USER_ERROR_CODE = "0001";

	/** 网络请求失败 */
	public static String NETWORK_ERROR_CODE = "9999";

	public static String OFFLINE_CODE = "0002";

	private static Map<String, String> CODE_MESSAGES = new HashMap<String, String>();

	static {
		CODE_MESSAGES.put("0000", "处理成功");
		CODE_MESSAGES.put("0001", "用户名或密码错误");
		CODE_MESSAGES.put("0002", "总控不在线");
		CODE_MESSAGES.put("0003", "数据格式不对");
		CODE_MESSAGES.put("0004", "找不到对应总控");
		CODE_MESSAGES.put("0005", "远程用户不在线");
		// 0010 放弃设置
		CODE_MESSAGES.put("0010", "放弃设置");
		// 0011 超出最大连接用户数
		CODE_MESSAGES.put("0011", "超出最大连接用户数");
		// 数据包错误
		CODE_MESSAGES.put("0099", "数据包错误");
		// 请求网络失败
		CODE_MESSAGES.put("9999", "请求网络失败");
	}

	/** 是否成功 */
	private boolean success = false;

	/** 错误信息 */
	private String message = "失败";

	/** 错误编码 */
	private String code = SUCCESS_CODE;

	private boolean ready;

	private String detail;

	private Object data;

	public Result() {
		super();
	}

	public String getCode() {
		return code;
	}

	/**
	 * The boolean form maps success to 0000 and failure to 9999, whatever the actual cause.
	 */
	public Result(boolean success, String message) {
		super();
		this.success = success;
		if (success) {
			this.code = SUCCESS_CODE;
		} else {
			this.code = NETWORK_ERROR_CODE;
		}
		this.message = message;
	}

	/**
	 * Success only for exactly 0000; a code missing from the table, such as 0006, gives success
	 * false and a null message.
	 */
	public Result(String code) {
		this.success = "0000".equals(code);
		this.message = CODE_MESSAGES.get(code);
		this.code = code;
	}

	/**
	 * A null message falls back to the table text for the code.
	 */
	public Result(String error, String message) {
		this.success = "0000".equals(error);
		this.message = message == null ? CODE_MESSAGES.get(error) : message;
		this.code = error;
	}

	/**
	 * Takes all three values as given, with no check that success and code agree.
	 */
	public Result(boolean success, String message, String code) {
		super();
		this.success = success;
		this.message = message;
		this.code = code;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Unlike setCode, this also resets code to 0000 or 9999, so call setCode afterwards when a
	 * specific failure code is wanted.
	 */
	public void setSuccess(boolean success) {
		this.success = success;
		if (success) {
			this.code = SUCCESS_CODE;
		} else {
			this.code = NETWORK_ERROR_CODE;
		}
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * An unknown code sets the message to null.
	 */
	public void setMessageByCode(String errorCode) {
		message = CODE_MESSAGES.get(errorCode);
	}

	public Object getData() {
		return data;
	}

	public boolean isReady() {
		return ready;
	}

}
