/*
 * Holds one payment request: app ID, prepay ID, package value, transaction number, pay mode and
 * pay type. toBundle and fromBundle copy the five string fields to and from a Bundle under the
 * KEY_ constants, so a request can travel between components. Equality and hash code depend on the
 * prepay ID alone.
 */
package com.belnono.openapi;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Objects;

public class PayReq implements Serializable {
    /**
     * Bundle keys shared by toBundle and fromBundle; both sides must use the same constant for a
     * field to survive the round trip.
     */
    public static final String KEY_APP_ID = "_mlapi_payreq_appid";
    public static final String KEY_PREPAY_ID = "_mlapi_payreq_prepayid";
    public static final String KEY_PACKAGE_VALUE = "_mlapi_payreq_packagevalue";
    public static final String KEY_TRANS_NO = "_mlapi_payreq_transno";
    public static final String KEY_PAY_MODE = "_mlapi_payreq_paymode";
    /**
     * Values for payType: 1 for paying, 2 for collecting.
     */
    public static int ORDER_TYPE_PAY = 1;//付款
    public static int ORDER_TYPE_CASH = 2;//收款
    String appId;
    String prepayId;
    String packageValue;
    String transNo;
    String payMode;
    int payType;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getTransNo() {
        return transNo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    /**
     * Does nothing for a null bundle; null fields are written as null entries, and payType is not
     * written.
     */
    public void toBundle(Bundle bundle) {
        if (null == bundle) {
            return;
        }
        bundle.putString(KEY_APP_ID, getAppId());
        bundle.putString(KEY_PREPAY_ID, getPrepayId());
        bundle.putString(KEY_PACKAGE_VALUE, getPackageValue());
        bundle.putString(KEY_TRANS_NO, getTransNo());
        bundle.putString(KEY_PAY_MODE, getPayMode());
    }

    /**
     * Overwrites all five string fields, so a key absent from the bundle resets its field to null;
     * payType keeps its current value.
     */
    public void fromBundle(Bundle bundle) {
        if (null == bundle) {
            return;
        }
        appId = bundle.getString(KEY_APP_ID);
        prepayId = bundle.getString(KEY_PREPAY_ID);
        packageValue = bundle.getString(KEY_PACKAGE_VALUE);
        transNo = bundle.getString(KEY_TRANS_NO);
        payMode = bundle.getString(KEY_PAY_MODE);
    }

    @Override
    public boolean equals(Object o) {
        // Only prepayId is compared: two requests with different app IDs but the same prepay ID
        // are equal, as are two with null prepay IDs.
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }

        PayReq payReq = (PayReq) o;
        return Objects.equals(prepayId, payReq.prepayId);
    }

    @Override
    public int hashCode() {

        // Hashes prepayId alone, matching equals so equal requests land in the same hash bucket.
        return Objects.hash(prepayId);
    }

    @Override
    public String toString() {
        // Shows only app ID, prepay ID and package value; transaction number, pay mode and pay
        // type are left out.
        return "PayReq{" +
                "appId='" + appId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", packageValue='" + packageValue + '\'' +
                '}';
    }
}
