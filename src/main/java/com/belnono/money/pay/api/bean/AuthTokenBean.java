/*
 * Serializable pair of strings, token and ticket, with plain getters and setters.
 */
package com.belnono.money.pay.api.bean;

import java.io.Serializable;

public class AuthTokenBean implements Serializable {

    private String token;
    private String ticket;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

}
