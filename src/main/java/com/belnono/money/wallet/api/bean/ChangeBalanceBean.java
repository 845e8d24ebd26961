/*
 * Serializable holder of a balance kept as text, so callers must parse it before doing arithmetic.
 */
package com.belnono.money.wallet.api.bean;

import java.io.Serializable;

public class ChangeBalanceBean implements Serializable {

    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

}
