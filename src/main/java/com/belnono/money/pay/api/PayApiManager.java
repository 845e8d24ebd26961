/*
 * Static accessor that hands out the PayApi singleton typed as IPayRequestApi.
 */
package com.belnono.money.pay.api;

import com.belnono.money.pay.PayApi;

/**
 * 支付API
 */

public class PayApiManager {

    public static IPayRequestApi PayRequestApi() {
        return PayApi.getInstance();
    }

}
