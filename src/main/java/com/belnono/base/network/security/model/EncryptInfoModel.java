/*
 * Carries the encryption configuration as a whole, mapped to and from JSON by fastjson: the list
 * of per-API settings, a list of secret keys, a sign length, a valid group and a sign.
 */
package com.belnono.base.network.security.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 *@Description: 加密信息模型
 */
public class EncryptInfoModel{
	//接口定义
	private List<ApiSecurityModel> apiEncrypt;
	private List<SecretKeyModel> secretKeys;
	/**
	 * fastjson reads and writes this int under the JSON key signLength, not under its Java name.
	 */
	@JSONField(name = "signLength")
	private int signDataLength;
	private String validGroup;
	/**
	 * This String is bound to the JSON key signDataLength, which is the Java name of the int
	 * above, so that key fills sign and not signDataLength.
	 */
	@JSONField(name = "signDataLength")
	private String sign;

	public List<ApiSecurityModel> getApiEncrypt() {
		return apiEncrypt;
	}

	public void setApiEncrypt(List<ApiSecurityModel> apiEncrypt) {
		this.apiEncrypt = apiEncrypt;
	}

	public List<SecretKeyModel> getSecretKeys() {
		return secretKeys;
	}

	public void setSecretKeys(List<SecretKeyModel> secretKeys) {
		this.secretKeys = secretKeys;
	}

	public int getSignDataLength() {
		return signDataLength;
	}

	public void setSignDataLength(int signDataLength) {
		this.signDataLength = signDataLength;
	}

	public String getValidGroup() {
		return validGroup;
	}

	public void setValidGroup(String validGroup) {
		this.validGroup = validGroup;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	/**
	 * sign is left out of this text.
	 */
	@Override
	public String toString() {
		return "EncryptInfoModel{" +
				"apiEncrypt=" + apiEncrypt +
				", secretKeys=" + secretKeys +
				", signDataLength=" + signDataLength +
				", validGroup='" + validGroup + '\'' +
				'}';
	}
}
