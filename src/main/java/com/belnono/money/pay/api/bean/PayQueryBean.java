/*
 * Serializable payment query record holding the order number, bill number and pay type. All three
 * are plain strings with no validation.
 */
package com.belnono.money.pay.api.bean;

import java.io.Serializable;

public class PayQueryBean implements Serializable {

    private String payOrderNo;
    private String payBillNo;
    private String payType;

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public String getPayBillNo() {
        return payBillNo;
    }

    public void setPayBillNo(String payBillNo) {
        this.payBillNo = payBillNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

}
