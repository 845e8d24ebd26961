/*
 * Serializable holder of one coupon id string.
 */
package com.belnono.money.pay.api.bean;

import java.io.Serializable;

public class CouponInfo implements Serializable {

    private String couponId;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

}
