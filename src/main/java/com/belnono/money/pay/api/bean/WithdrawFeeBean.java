/*
 * Fee quote from withdrawFeeGet for one amount and account type. All three values are strings, so
 * callers must parse them before doing any arithmetic.
 */
package com.belnono.money.pay.api.bean;

public class WithdrawFeeBean {

    private String accAmount;
    private String charge;
    private String rate;

    public void setAccAmount(String accAmount) {
        this.accAmount = accAmount;
    }

    public String getAccAmount() {
        return accAmount;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getCharge() {
        return charge;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
