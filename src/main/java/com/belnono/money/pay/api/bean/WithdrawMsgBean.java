/*
 * Payload of withdrawMsg: sequence ids, message order number, completion time and a phone string.
 * The msgOrderNo field has the same name as the IPayConstant.Request.Msg_Order_No key.
 */
package com.belnono.money.pay.api.bean;

public class WithdrawMsgBean {

    private String seqId;
    private String msgOrderNo;
    private String innerSeqId;
    private String completeTime;
    /**
     * Starts as an empty string, so getPhone returns non-null unless setPhone(null) is called or
     * deserialisation writes null.
     */
    private String phone = "";

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setMsgOrderNo(String msgOrderNo) {
        this.msgOrderNo = msgOrderNo;
    }

    public String getMsgOrderNo() {
        return msgOrderNo;
    }

    public String getInnerSeqId() {
        return innerSeqId;
    }

    public void setInnerSeqId(String innerSeqId) {
        this.innerSeqId = innerSeqId;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
