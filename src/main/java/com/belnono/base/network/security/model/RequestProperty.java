/*
 * Mutable bean that describes how one API call is handled: its apiName and apiType, plus three
 * independent flags for encrypt, decrypt and defaultEncrypt. Every flag starts false and every
 * string starts null, so a new instance asks for no cipher work until a setter says otherwise.
 */
package com.belnono.base.network.security.model;

public class RequestProperty {

    private String apiName;
    private String apiType;
    private boolean encrypt;
    private boolean decrypt;
    private boolean defaultEncrypt;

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

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public boolean isDecrypt() {
        return decrypt;
    }

    public void setDecrypt(boolean decrypt) {
        this.decrypt = decrypt;
    }

    public boolean isDefaultEncrypt() {
        return defaultEncrypt;
    }

    public void setDefaultEncrypt(boolean defaultEncrypt) {
        this.defaultEncrypt = defaultEncrypt;
    }
}
