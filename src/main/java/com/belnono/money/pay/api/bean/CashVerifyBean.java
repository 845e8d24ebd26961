/*
 * Payload of withdrawVerify: the sequence ids and the completion time, all kept as strings exactly
 * as received, with no parsing or checking.
 */
package com.belnono.money.pay.api.bean;

public class CashVerifyBean {

    private String seqId;
    private String completeTime;
    private String innerSeqId;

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

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }
}
