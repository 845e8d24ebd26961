/*
 * Holds one API's encryption settings: its name and type, the request and response encryption
 * modes, whether each side is switched on, the key indexes used to encrypt and decrypt, whether to
 * re-encrypt and retry after a request encryption error, and a sign data length. It is a plain
 * bean with one getter and one setter per field and no checks, so any value, including null, is
 * stored as given.
 */
package com.belnono.base.network.security.model;

/**
 *@Description: 接口加密模型
 */
public class ApiSecurityModel{
	//接口名
	private String apiName;
	//加密接口类型
	private String apiType;
	//请求加密方式
	private String requestEncryptMode;
	//响应加密方式
	private String responseEncryptMode;
	//请求功能点是否使用
	private int requestUseMode;
	//响应功能点是否使用
	private int responseUseMode;
	//加密key索引
	private String encryptIndex;
	//解密key索引
	private String decryptIndex;
	//请求加密错误是否重新加密后再重试
	private String retryEncrypt;
	/**
	 * This field has no comment of its own; in a new instance it reads as 0, as the two use-mode
	 * flags do.
	 */
	private int signDataLength;

	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public String getApiType() {
		return apiType;
	}

	public void setApiType(String apiType) {
		this.apiType = apiType;
	}

	public String getRequestEncryptMode() {
		return requestEncryptMode;
	}

	public void setRequestEncryptMode(String requestEncryptMode) {
		this.requestEncryptMode = requestEncryptMode;
	}

	public String getResponseEncryptMode() {
		return responseEncryptMode;
	}

	public void setResponseEncryptMode(String responseEncryptMode) {
		this.responseEncryptMode = responseEncryptMode;
	}

	public int getRequestUseMode() {
		return requestUseMode;
	}

	public void setRequestUseMode(int requestUseMode) {
		this.requestUseMode = requestUseMode;
	}

	public int getResponseUseMode() {
		return responseUseMode;
	}

	public void setResponseUseMode(int responseUseMode) {
		this.responseUseMode = responseUseMode;
	}

	public String getEncryptIndex() {
		return encryptIndex;
	}

	public void setEncryptIndex(String encryptIndex) {
		this.encryptIndex = encryptIndex;
	}

	public String getDecryptIndex() {
		return decryptIndex;
	}

	public void setDecryptIndex(String decryptIndex) {
		this.decryptIndex = decryptIndex;
	}

	public String getRetryEncrypt() {
		return retryEncrypt;
	}

	public void setRetryEncrypt(String retryEncrypt) {
		this.retryEncrypt = retryEncrypt;
	}

	public int getSignDataLength() {
		return signDataLength;
	}

	public void setSignDataLength(int signDataLength) {
		this.signDataLength = signDataLength;
	}

	/**
	 * The text is labelled ApiEncryptModel and shows only the name, type, both encryption modes
	 * and the retry flag; the use modes, key indexes and sign data length are left out.
	 */
	@Override
	public String toString() {
		return "ApiEncryptModel{" +
				"apiName='" + apiName + '\'' +
				", apiType='" + apiType + '\'' +
				", requestEncryptMode='" + requestEncryptMode + '\'' +
				", responseEncryptMode='" + responseEncryptMode + '\'' +
				", retryEncrypt='" + retryEncrypt + '\'' +
				'}';
	}
}
