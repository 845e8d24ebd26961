/*
 * Serializable payment-code record with four string fields: innerSeqId, phone, openStatus and
 * remark. Because openStatus is a String, any status test compares text, not numbers.
 */
package com.belnono.money.pay.api.bean;

import java.io.Serializable;

public class PayCodeBean implements Serializable {

    private String innerSeqId;
    private String phone;
    private String openStatus;
    private String remark;

    public String getInnerSeqId() {
        return innerSeqId;
    }

    public void setInnerSeqId(String innerSeqId) {
        this.innerSeqId = innerSeqId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
