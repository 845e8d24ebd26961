/*
 * Holds the user profile returned by getUserBaseInfo: names, phone and email, recognition states,
 * e-bank state, amounts, and password and pay flags, each with a getter and a setter. Both
 * toString and equals go through fastjson. toString turns the bean into a JSON string, and equals
 * compares two such strings, so equality follows the serialized property values, not object
 * identity. Most values are strings; the four flags are primitive booleans and read false until
 * set.
 */
package com.belnono.money.my.api.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class UserBaseInfo {

    private String nickName;
    private String phoneFlag;
    private String mobilePhone;
    private String faceRecognition;
    private String ebankStatus;
    private String mgtvUuid;
    private String did;
    private String ticket;
    private String uuid;
    /**
     * Amount and sum fields are strings, not numbers, so callers must parse them before doing any
     * arithmetic.
     */
    private String aggregateAmount;
    private String bankCardRecognition;
    private String email;
    private String approveAmount;
    private String identityRecognition;
    private String bonusAmount;
    private String ardSum;
    private String stockSum;
    //是否是超级账号
    private boolean ebankFlag;
    /**
     * Like ebankFlag and payFlag, this primitive reads false when it has never been set.
     */
    private boolean existLoginPassword;
    private boolean existPaymentPassword;
    //余额
    private String balance;
    /**
     * The Enc fields sit beside the plain userName, mobilePhone and realName; this class only
     * stores them and does no encoding or decoding.
     */
    private String userNameEnc;
    private String mobilePhoneEnc;
    private String realNameEnc;
    private String userName;
    private String realName;
    private String headImageUrl;
    private boolean payFlag;

    /**
     * Serializes the bean with JSON.toJSONString, which reads properties through the getters, then
     * parses the result into a JSONObject and prints that. fastjson leaves out null-valued
     * properties by default, so a bean with only nickName set to "a" prints as a one-entry object.
     * Any exception is swallowed, and both an exception and a null parse result fall back to
     * Object.toString, which is the class name plus the identity hash.
     */
    @Override
    public String toString() {
        try {
            JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(this));
            if (null != jsonObject) {
                return jsonObject.toString();
            }
        } catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * Two UserBaseInfo objects are equal when their JSON strings from toString match. For example,
     * two beans that each have only nickName "a" set print the same JSON and compare equal. A null
     * argument or one of another type returns false, and so does any exception thrown during the
     * comparison.
     */
    @Override
    public boolean equals(Object o) {
        try {
            if (o instanceof UserBaseInfo) {
                String s1 = this.toString();
                String s2 = o.toString();
                if (s1.equals(s2)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * A public no-argument constructor lets a JSON library create an instance and then fill it
     * through the setters.
     */
    public UserBaseInfo() {
    }

    public String getRealNameEnc() {
        return realNameEnc;
    }

    public void setRealNameEnc(String realNameEnc) {
        this.realNameEnc = realNameEnc;
    }

    public String getMobilePhoneEnc() {
        return mobilePhoneEnc;
    }

    public void setMobilePhoneEnc(String mobilePhoneEnc) {
        this.mobilePhoneEnc = mobilePhoneEnc;
    }

    public String getUserNameEnc() {
        return userNameEnc;
    }

    public void setUserNameEnc(String userNameEnc) {
        this.userNameEnc = userNameEnc;
    }

    public String getMgtvUuid() {
        return mgtvUuid;
    }

    public String getDid() {
        return did;
    }

    public boolean isPayFlag() {
        return payFlag;
    }

    public void setPayFlag(boolean payFlag) {
        this.payFlag = payFlag;
    }

    public void setMgtvUuid(String mgtvUuid) {
        this.mgtvUuid = mgtvUuid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getPhoneFlag() {
        return phoneFlag;
    }

    public void setPhoneFlag(String phoneFlag) {
        this.phoneFlag = phoneFlag;
    }

    public String getArdSum() {
        return ardSum;
    }

    public void setArdSum(String ardSum) {
        this.ardSum = ardSum;
    }

    public boolean isExistLoginPassword() {
        return existLoginPassword;
    }

    public void setExistLoginPassword(boolean existLoginPassword) {
        this.existLoginPassword = existLoginPassword;
    }

    public boolean isEbankFlag() {
        return ebankFlag;
    }

    public void setEbankFlag(boolean ebankFlag) {
        this.ebankFlag = ebankFlag;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getEbankStatus() {
        return ebankStatus;
    }

    public void setEbankStatus(String ebankStatus) {
        this.ebankStatus = ebankStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getApproveAmount() {
        return approveAmount;
    }

    public void setApproveAmount(String approveAmount) {
        this.approveAmount = approveAmount;
    }

    public String getAggregateAmount() {
        return aggregateAmount;
    }

    public void setAggregateAmount(String aggregateAmount) {
        this.aggregateAmount = aggregateAmount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public boolean isExistPaymentPassword() {
        return existPaymentPassword;
    }

    public void setExistPaymentPassword(boolean existPaymentPassword) {
        this.existPaymentPassword = existPaymentPassword;
    }

    public String getStockSum() {
        return stockSum;
    }

    public void setStockSum(String stockSum) {
        this.stockSum = stockSum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIdentityRecognition() {
        return identityRecognition;
    }

    public void setIdentityRecognition(String identityRecognition) {
        this.identityRecognition = identityRecognition;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getBankCardRecognition() {
        return bankCardRecognition;
    }

    public void setBankCardRecognition(String bankCardRecognition) {
        this.bankCardRecognition = bankCardRecognition;
    }

    public String getFaceRecognition() {
        return faceRecognition;
    }

    public void setFaceRecognition(String faceRecognition) {
        this.faceRecognition = faceRecognition;
    }
}
