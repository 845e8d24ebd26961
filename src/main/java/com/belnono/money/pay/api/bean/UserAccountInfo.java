/*
 * Serializable account record holding phone, phoneExt and token as unchecked strings.
 */
package com.belnono.money.pay.api.bean;

import java.io.Serializable;

public class UserAccountInfo implements Serializable {

    private String phone;
    private String phoneExt;
    private String token;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneExt() {
        return phoneExt;
    }

    public void setPhoneExt(String phoneExt) {
        this.phoneExt = phoneExt;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
