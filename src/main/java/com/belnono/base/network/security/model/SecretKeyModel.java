/*
 * Plain two-field bean with a getter and setter for each key string.
 */
package com.belnono.base.network.security.model;

/** One key pair: the Base64 X.509 public key used on requests, the Base64 PKCS#8 private key used on responses. */
public class SecretKeyModel {

    /**
     * Both fields stay null until set, so an entry read before it is filled carries no key on
     * either side.
     */
    private String requestEncryptKey;
    private String responseEncryptKey;

    public String getRequestEncryptKey() {
        return requestEncryptKey;
    }

    public void setRequestEncryptKey(String requestEncryptKey) {
        this.requestEncryptKey = requestEncryptKey;
    }

    public String getResponseEncryptKey() {
        return responseEncryptKey;
    }

    public void setResponseEncryptKey(String responseEncryptKey) {
        this.responseEncryptKey = responseEncryptKey;
    }
}
