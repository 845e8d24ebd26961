/*
 * Serializable payment result. errCode and errStr are public fields set directly, while the two
 * sequence ids have setters.
 */
package com.belnono.openapi;

import java.io.Serializable;

/** Result of a payment passed to IMLAPIEventHandler.onResp: errCode 0 on success, negative otherwise. */
public class PayResp implements Serializable {

    public int errCode;
    public String errStr;
    private String seqId;
    private String innerSeqId;

    public int getErrCode() {
        return errCode;
    }

    public String getErrStr() {
        return errStr;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public String getInnerSeqId() {
        return innerSeqId;
    }

    public void setInnerSeqId(String innerSeqId) {
        this.innerSeqId = innerSeqId;
    }
}
