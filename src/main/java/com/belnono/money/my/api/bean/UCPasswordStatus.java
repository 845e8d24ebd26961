/*
 * Carries the login and payment password flags returned by getPasswordStatus.
 */
package com.belnono.money.my.api.bean;

import java.io.Serializable;

public class UCPasswordStatus implements Serializable {
    //0是未设置,1是已设置
    private int loginPsStatus;
    /**
     * Both flags are unchecked ints that read 0 when unset, so values other than 0 and 1 pass
     * through unchanged.
     */
    private int payPsStatus;

    public int getLoginPsStatus() {
        return loginPsStatus;
    }

    public void setLoginPsStatus(int loginPsStatus) {
        this.loginPsStatus = loginPsStatus;
    }

    public int getPayPsStatus() {
        return payPsStatus;
    }

    public void setPayPsStatus(int payPsStatus) {
        this.payPsStatus = payPsStatus;
    }
}
