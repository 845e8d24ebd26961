/*
 * Serializable holder of the single token string a login returns.
 */
package com.belnono.money.my.api.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
