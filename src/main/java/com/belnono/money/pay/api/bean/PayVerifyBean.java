/*
 * Carries the pay bill number returned by the SMS and password verification calls.
 */
package com.belnono.money.pay.api.bean;

public class PayVerifyBean {

    private String payBillNo;

    public void setPayBillNo(String payBillNo) {
        this.payBillNo = payBillNo;
    }

    public String getPayBillNo() {
        return payBillNo;
    }
}
