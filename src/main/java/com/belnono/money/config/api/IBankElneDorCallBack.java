/*
 * Callback for a bank-card scan: onBankVerifyInfo reports an image id and URL, and
 * onBankVerifyFail reports a message.
 */
package com.belnono.money.config.api;

/** Result of the bank-card scan. */
public abstract class IBankElneDorCallBack {

    public abstract void onBankVerifyInfo(String imageId, String validImageUrl);

    public abstract void onBankVerifyFail(String message);
}
