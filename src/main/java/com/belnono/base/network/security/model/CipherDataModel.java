/*
 * Read-only carrier of three strings handed to decrypt: originData, encryptData and sign. The
 * constructor sets them once and there is no setter, so a changed value needs a new instance.
 */
package com.belnono.base.network.security.model;

public class CipherDataModel {

    private String originData;
    private String encryptData;
    private String sign;

    public CipherDataModel(String originData, String encryptData, String sign) {
        this.originData = originData;
        this.encryptData = encryptData;
        this.sign = sign;
    }

    public String getOriginData() {
        return originData;
    }

    public String getEncryptData() {
        return encryptData;
    }

    public String getSign() {
        return sign;
    }
}
