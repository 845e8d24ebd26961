/*
 * Holds the account-status data that getEBankStatus returns inside a ResponseBean: bank card, bank
 * and channel identifiers, display images, a remark and an integer open status. It is a plain
 * mutable bean with one getter and one setter per field. Unlike UCPasswordStatus and ActFaceInfo,
 * it does not implement Serializable.
 */
package com.belnono.money.my.api.bean;

public class EBankStatusBean {

    private String uuid;
    private String bankCardCode;
    private String bankCardType;
    private String bankCode;
    private String bankName;
    private String channelFlag;
    private String remark;
    /**
     * This is a primitive int, so an instance built without this value reads 0 rather than null,
     * and a missing status cannot be told apart from a reported 0.
     */
    private int openStatus;
    /**
     * The two image fields are plain strings; this class neither parses nor checks them.
     */
    private String bankIconImage;
    private String bankBackgroundImage;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankIconImage() {
        return bankIconImage;
    }

    public void setBankIconImage(String bankIconImage) {
        this.bankIconImage = bankIconImage;
    }

    public String getBankBackgroundImage() {
        return bankBackgroundImage;
    }

    public void setBankBackgroundImage(String bankBackgroundImage) {
        this.bankBackgroundImage = bankBackgroundImage;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getBankCardCode() {
        return bankCardCode;
    }

    public void setBankCardCode(String bankCardCode) {
        this.bankCardCode = bankCardCode;
    }

    public String getChannelFlag() {
        return channelFlag;
    }

    public void setChannelFlag(String channelFlag) {
        this.channelFlag = channelFlag;
    }
}
