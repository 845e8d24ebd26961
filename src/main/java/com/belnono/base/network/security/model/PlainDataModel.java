/*
 * Pairs decrypted plain text with a flag saying whether it is valid; a new instance is invalid and
 * has null text until both are set.
 */
package com.belnono.base.network.security.model;

public class PlainDataModel{
	//明文
	private String plainText;
	//数据是否有效
	private boolean isValid;

	public boolean isValid() {
		return isValid;
	}

	public void setValid(boolean valid) {
		isValid = valid;
	}

	public String getPlainText() {
		return plainText;
	}

	public void setPlainText(String plainText) {
		this.plainText = plainText;
	}
}
