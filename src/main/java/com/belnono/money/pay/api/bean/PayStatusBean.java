/*
 * Serializable payment status with status, errorCode and errorMsg, all kept as strings.
 */
package com.belnono.money.pay.api.bean;

import java.io.Serializable;

public class PayStatusBean implements Serializable {

    private String status;
    private String errorCode;
    private String errorMsg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
